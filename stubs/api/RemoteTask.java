/*
 * Stand-in for Play services' RemoteCall: runs against a connected client with a task source.
 */
package api;

public interface RemoteTask {
    void execute(app.signin.bridge.Client client, Object taskSource);
}
