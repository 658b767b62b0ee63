/*
 * Stand-in for the Flutter firebase_messaging plugin: the state its request runnables and
 * observers use (the merged classes use no member).
 */
package messaging;

import android.app.Activity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import channel.MethodChannel;

public class MessagingPlugin {
    public MethodChannel channel;
    public Activity activity;
    public PermissionManager permissionManager;
    public RemoteMessage initialMessage;
    public Map initialMessageNotification;
    public final HashMap consumedMessages = new HashMap();
}
