/*
 * Stand-in for inject.Provider of Firebase (javax.inject.Provider under an obfuscated package):
 * gives an instance.
 */
package inject;

public interface Provider<T> {
    T get();
}
