/*
 * Stand-in for the embedded attribution tracker's identifier sender; nothing is sent here: only the members the tracker's code calls.
 */
package execution;

import data.IdentifierMap;

public class IdentifierSender {

    public void send(IdentifierMap identifiers) {
    }

    public void sendLimitAdTracking(boolean limitAdTracking) {
    }
}
