/*
 * Called before a notification channel is made; channels need no other setup here.
 */
package setup;

public final class NotificationSetup {
    public static void ensureSetup() {
    }
}
