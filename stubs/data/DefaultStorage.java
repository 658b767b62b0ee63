/*
 * Stand-in for a library's default storage, held by app.config.SessionConfig: only the members the tracker's code calls.
 */
package data;

public final class DefaultStorage implements Storage {

    public static DefaultStorage create() {
        return new DefaultStorage();
    }
}
