/*
 * Stand-in for the Flutter engine's EventChannel.StreamHandler.
 */
package channel;

public interface EventStreamHandler {
    void startListening(Object arguments, ResultListener listener);

    void stopListening(Object arguments);
}
