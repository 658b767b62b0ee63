/*
 * Stand-in for Retrofit's Call under an obfuscated package.
 */
package calls;

public interface Call {
}
