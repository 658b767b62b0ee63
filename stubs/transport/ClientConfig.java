/*
 * Stand-in for a transport client's settings (obfuscated package): context, name and version.
 */
package transport;

import android.content.Context;

public final class ClientConfig {
    public final Context context;
    public final String name;
    public final int version;

    public ClientConfig(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
