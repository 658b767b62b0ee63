/*
 * Stand-in for Play services' location listener entry, told when its removal completes; without
 * the host nothing follows.
 */
package location;

import locationapi.Completion;

public class ListenerEntry implements Completion {
    @Override
    public void onComplete() {
    }
}
