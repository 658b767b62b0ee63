/*
 * Obfuscated name of SQLite's SupportSQLiteOpenHelper.Factory: a = create.
 */
package o1;

public interface d_2 {
    e_2 a(c_2 configuration);
}
