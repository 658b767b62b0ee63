/*
 * Stand-in for a merged library interface (obfuscated as p_2) with one method, q.
 */
package o8;

public interface p_2 {
    Object q();
}
