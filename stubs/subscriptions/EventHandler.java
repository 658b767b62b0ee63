/*
 * Stand-in for a class of a library merged into the app (named EventHandler here): only the
 * members that the merged classes use, with plain bodies.
 */
package subscriptions;

import dispatch.DispatchEvent;

public interface EventHandler {
    void handle(DispatchEvent arg);
}
