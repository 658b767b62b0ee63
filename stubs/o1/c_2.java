/*
 * Obfuscated name of SQLite's SupportSQLiteOpenHelper.Configuration.
 */
package o1;

public class c_2 {
}
