/*
 * Obfuscated name of SQLite's SupportSQLiteOpenHelper.
 */
package o1;

public interface e_2 {
}
