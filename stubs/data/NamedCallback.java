/*
 * Stand-in for a library callback with a name, held by app.config.SessionConfig: only the members the tracker's code calls.
 */
package data;

public final class NamedCallback implements Callback {
    public final String name;

    public NamedCallback(String name) {
        this.name = name;
    }
}
