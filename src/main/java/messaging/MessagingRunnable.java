/*
 * Performs one messaging-plugin request on whatever thread runs it and completes the given task
 * source with a result or with the caught exception. The kind chosen at construction selects among
 * requesting notification permission, reading the permission status, finding the initial message,
 * and fetching the token. The initial-message branch reads and clears state shared on the plugin
 * and removes entries from the message store. Because of this, repeated calls during the same
 * launch return a given message only once.
 */
package messaging;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import appcontext.AppContext;

import callbacks.ResultCallback;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import errors.ErrorCallback;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.HashMap;
import java.util.Map;

import store.MessageStore;

import tasks.TaskSource;

import tokens.TokenResult;

import util.Converters;

/**
 * Runs one plugin request chosen by kind: 0 requests notification permission,
 * 1 reports the permission status, 2 returns the initial message, any other
 * kind fetches the messaging token.
 */
public final class MessagingRunnable implements Runnable {
    public final int kind;
    public final MessagingPlugin owner;
    public final TaskSource result;

    public MessagingRunnable(MessagingPlugin owner, TaskSource result, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HashMap permissionResponse = new HashMap();
                try {
                    boolean granted =
                            AppContext.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        // When permission is missing, result is handed to the callbacks and is not
                        // set here. The task completes only once the permission flow reports back.
                        owner.permissionManager.requestPermissions(owner.activity,
                                new ResultCallback(permissionResponse, 13, result), new ErrorCallback(1, result));
                    } else {
                        // Status 1 means authorized, matching the 1/0 mapping used by the status
                        // branch.
                        permissionResponse.put("authorizationStatus", 1);
                        result.setResult(permissionResponse);
                    }
                } catch (Exception e) {
                    result.setException(e);
                }
                break;
            case 1:
                try {
                    boolean authorized;
                    // From API 33 onward the runtime POST_NOTIFICATIONS permission decides the
                    // status. Earlier versions have no such permission, so the app-level
                    // notifications setting is read instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        authorized =
                                AppContext.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                    } else {
                        authorized = NotificationManagerCompat.from(owner.activity).areNotificationsEnabled();
                    }
                    HashMap response = new HashMap();
                    response.put("authorizationStatus", Integer.valueOf(authorized ? 1 : 0));
                    result.setResult(response);
                } catch (Exception e) {
                    result.setException(e);
                }
                break;
            case 2:
                HashMap messageResponse;
                try {
                    // A message already captured by the plugin takes precedence. It is returned
                    // once and then cleared, so later calls fall through to the launch intent.
                    RemoteMessage message = owner.initialMessage;
                    if (message != null) {
                        messageResponse = Converters.toMap(message);
                        Map map = owner.initialMessageNotification;
                        if (map != null) {
                            messageResponse.put("notification", map);
                        }
                        result.setResult(messageResponse);
                        owner.initialMessage = null;
                        owner.initialMessageNotification = null;
                        break;
                    }
                    Activity activity = owner.activity;
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null && intent.getExtras() != null) {
                            // The id is read from google.message_id first and from message_id only
                            // as a fallback.
                            String messageId = intent.getExtras().getString("google.message_id");
                            if (messageId == null) {
                                messageId = intent.getExtras().getString("message_id");
                            }
                            if (messageId != null) {
                                HashMap consumedMessages = owner.consumedMessages;
                                // The launch intent keeps its extras across calls, so this map
                                // stops the same message id from being returned twice.
                                if (consumedMessages.get(messageId) == null) {
                                    // Messages received in this process are checked first.
                                    // Otherwise the persisted map from MessageStore is rebuilt
                                    // into a message, and the stored entry is removed whether or
                                    // not it existed.
                                    RemoteMessage remoteMessage = (RemoteMessage) FlutterFirebaseMessagingReceiver.receivedMessages.get(messageId);
                                    Map notification;
                                    if (remoteMessage == null) {
                                        HashMap map = MessageStore.getInstance().getMessageMap(messageId);
                                        if (map != null) {
                                            remoteMessage = Converters.toRemoteMessage(map);
                                            if (map.get("notification") != null) {
                                                notification = (Map) map.get("notification");
                                            } else {
                                                notification = null;
                                            }
                                        } else {
                                            notification = null;
                                        }
                                        MessageStore.getInstance().removeMessage(messageId);
                                    } else {
                                        notification = null;
                                    }
                                    if (remoteMessage != null) {
                                        // The id is marked consumed only when a message was
                                        // actually found, so an unknown id can be retried later.
                                        consumedMessages.put(messageId, Boolean.TRUE);
                                        messageResponse = Converters.toMap(remoteMessage);
                                        if (remoteMessage.c() == null && notification != null) {
                                            messageResponse.put("notification", notification);
                                        }
                                        result.setResult(messageResponse);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when there is no pending message, no activity, no intent extras, no
                    // id, an id already consumed, or no message stored for the id. In each of
                    // these cases the request completes with null.
                    result.setResult(null);
                } catch (Exception e) {
                    result.setException(e);
                }
                break;
            default:
                try {
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    TaskSource taskCompletionSource = new TaskSource();
                    com.google.firebase.messaging.m_2 fetchTask =
                            new com.google.firebase.messaging.m_2(firebaseMessaging, taskCompletionSource, 2);
                    firebaseMessaging.f.execute(fetchTask);
                    // Tasks.await blocks this thread until the fetch completes and throws if
                    // called on the main thread. Any failure, including an interrupted wait, ends
                    // up in the catch below.
                    String token = (String) Tasks.await(taskCompletionSource.task);
                    // The token is wrapped together with the plugin before being returned.
                    result.setResult(new TokenResult(owner, token));
                } catch (Exception e) {
                    result.setException(e);
                }
                break;
        }
    }
}
