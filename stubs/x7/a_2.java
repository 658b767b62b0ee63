/*
 * Stand-in for Deferred.DeferredHandler of Firebase (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package x7;

public interface a_2 {
    void k(c_2 arg);
}
