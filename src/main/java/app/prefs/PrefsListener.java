/*
 * Told the key of each change to the prefs store.
 */
package app.prefs;

public interface PrefsListener {

    void onChange(String key);
}
