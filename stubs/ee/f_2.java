/*
 * Obfuscated name of Kotlin's DefaultConstructorMarker.
 */
package ee;

public final class f_2 {
}
