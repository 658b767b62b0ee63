/*
 * Stand-in for inject.Provider of Firebase (named Provider here): only the members that the merged
 * classes use, with plain bodies.
 */
package inject;

public interface Provider {
    Object get();
}
