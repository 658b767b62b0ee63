/*
 * Stand-in for the Flutter engine's reply to an incoming method call.
 */
package reply;

import channel.CallResult;

public interface ChannelReply extends CallResult {
    void sendResult(Object result);

    void sendNotImplemented();
}
