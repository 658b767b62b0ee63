/*
 * Stand-in for the embedded attribution tracker's job executor, also the payload that a consent change fills again: wrapper domains, enabled payload types, instant app store, senders: only the members the tracker's code calls.
 */
package executor;

import java.util.HashMap;
import java.util.Map;

import control.ControlExecutor;
import db.DeeplinkType;
import execution.IdentifierSender;
import instantapp.InstantAppDeeplink;
import payloads.Payload;

public class DeeplinkExecutor extends Payload implements execution.JobExecutor, ControlExecutor {
    public final Map<String, Boolean> domains = new HashMap<>();
    public final IdentifierSender sender = new IdentifierSender();
    public final InstantAppStore instantAppStore = new InstantAppStore();

    public static class InstantAppStore {

        public void save(InstantAppDeeplink deeplink) {
        }
    }

    public boolean isEnabled(DeeplinkType type) {
        return true;
    }

    public InstantAppStore getInstantAppStore() {
        return instantAppStore;
    }

    public void schedule(int kind) {
    }

    @Override
    public void execute(int command) {
    }

    @Override
    public IdentifierSender getIdentifierSender() {
        return sender;
    }

    @Override
    public IdentifierSender getCustomValueSender() {
        return sender;
    }
}
