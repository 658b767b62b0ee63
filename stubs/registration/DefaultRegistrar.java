/*
 * Stand-in for Play services' listener registration call; without the host nothing is registered.
 */
package registration;

import api.ListenerId;
import location.ListenerRegistrar;
import location.LocationServiceClient;
import tasks.TaskSource;

public final class DefaultRegistrar implements ListenerRegistrar {
    public static final DefaultRegistrar INSTANCE = new DefaultRegistrar();

    public void register(LocationServiceClient client, ListenerId key, boolean flag, TaskSource taskSource) {
    }
}
