/*
 * Obfuscated name of Room's RoomSQLiteQuery as the Kotlin DAO code calls it: hands on to Room's
 * query through j1.f0_2.
 */
package database;

public final class RoomSQLiteQuery extends j1.f0_2 {
    private RoomSQLiteQuery(int argumentCount, String sql) {
        super(argumentCount, sql);
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return new RoomSQLiteQuery(argumentCount, sql);
    }

    public void release() {
        l();
    }
}
