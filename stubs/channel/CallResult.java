/*
 * Stand-in for the Flutter engine's MethodChannel.Result; its calls are made through
 * reply.ChannelReply.
 */
package channel;

public interface CallResult {
}
