/*
 * Stand-in for a dependency-injection provider (javax.inject.Provider under an obfuscated package).
 */
package inject;

public interface Provider<T> {
    T get();
}
