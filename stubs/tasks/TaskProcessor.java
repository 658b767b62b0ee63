/*
 * Stand-in for a processing step of the Play services task library (obfuscated package).
 */
package tasks;

public interface TaskProcessor {
    Object process();
}
