/*
 * Stand-in for a Play services listener subject (obfuscated package).
 */
package common;

public class Subject {
}
