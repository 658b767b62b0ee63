/*
 * Stand-in for a class of Firebase (named RemoteConfigComponent here): only the members that the
 * merged classes use, with plain bodies.
 */
package remoteconfig;

public class RemoteConfigComponent {
    public RemoteConfig getDefault() {
        return null;
    }
}
