/*
 * Stand-in for a class of a library merged into the app (named Subscription here): only the
 * members that the merged classes use, with plain bodies.
 */
package subscriptions;

public class Subscription {
    public Object handlers;
}
