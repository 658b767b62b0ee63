/*
 * The SDK's notification channels: the default "calvomex" channel and one per custom sound.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static final String DEFAULT_ID = "calvomex";

    public static NotificationChannel createCustom(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDefault() {
        return new NotificationChannel(DEFAULT_ID, "Calvomex", NotificationManager.IMPORTANCE_HIGH);
    }
}
