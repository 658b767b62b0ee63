/*
 * Stand-in for a class of Firebase (named RemoteConfigComponent here): only the members that the
 * merged classes use: its default remote config.
 */
package remoteconfig;

public class RemoteConfigComponent {
    public final RemoteConfig defaultConfig = new RemoteConfig();

    public RemoteConfig getDefault() {
        return defaultConfig;
    }
}
