/*
 * Stand-in for the Flutter firebase_messaging plugin's background isolate starter; no member is
 * called.
 */
package messaging;

public class MessagingInitializer {
}
