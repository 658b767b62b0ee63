/*
 * Wraps a `SharedPreferences` instance with synchronized typed reads and writes. The typed reads
 * convert the raw stored value through `TypeUtil` and fall back to a caller-supplied default. Each
 * write goes through an editor `apply()` and is skipped once `closed` is set by `reset`. As a
 * change listener, it copies the registered listeners and hands a runnable that notifies them to
 * the dispatcher. Reads do not check `closed`, so they keep working after `reset`.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.firebase.messaging.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import concurrency.TaskRunner;

import json.JsonObject;

import util.TypeUtil;

public final class PrefsStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final TaskRunner dispatcher;
    /**
     * Synchronized because listeners can be touched from several threads; notification iterates
     * over a copy rather than this list.
     */
    public final List<PrefsListener> listeners = Collections.synchronizedList(new ArrayList<PrefsListener>());
    /**
     * Volatile so that a `reset` on one thread is seen by writers and the change callback on other
     * threads.
     */
    public volatile boolean closed = false;

    public PrefsStore(SharedPreferences prefs, TaskRunner dispatcher) {
        this.prefs = prefs;
        this.dispatcher = dispatcher;
    }

    public final synchronized Boolean getBoolean(final String key, final Boolean fallback) {
        // A missing key yields null here, and so does a value `TypeUtil` cannot convert; both
        // cases return the fallback, e.g. `getBoolean("absent", false)` gives false.
        Object raw = prefs.getAll().get(key);
        Boolean result = TypeUtil.optBoolean(raw);
        return result == null ? fallback : result;
    }

    public final synchronized Integer getInteger(final String key, final Integer fallback) {
        Object raw = prefs.getAll().get(key);
        Integer result = TypeUtil.optInteger(raw);
        return result == null ? fallback : result;
    }

    /**
     * Parses the stored push message id history; the parsed value is not used.
     */
    public final synchronized void clearPushHistory() {
        TypeUtil.optJsonArray(getString("engagement.push_message_id_history", null), true);
    }

    /**
     * Reads the string form with a null fallback and parses it as JSON, passing `createIfMissing`
     * through to the parser.
     */
    public final synchronized JsonObject getObject(final String key, final boolean createIfMissing) {
        return TypeUtil.optJsonObject(getString(key, null), createIfMissing);
    }

    public final synchronized Long getLong(final String key, final Long fallback) {
        Object raw = prefs.getAll().get(key);
        // Unlike the boolean and integer getters, the fallback is passed into `TypeUtil.optLong`
        // rather than applied here.
        return TypeUtil.optLong(raw, fallback);
    }

    public final synchronized String getString(final String key, final String fallback) {
        Object raw = prefs.getAll().get(key);
        return TypeUtil.optString(raw, fallback);
    }

    /**
     * @return <code>true</code> if the original device ID has been stored.
     */
    public final synchronized boolean hasOriginalDeviceId() {
        // Tests only whether the key is present, whatever type its value has.
        return prefs.contains("main.device_id_original");
    }

    public final synchronized void remove(final String key) {
        if (closed) return;

        // `apply()` commits asynchronously and reports no success or failure to the caller.
        prefs.edit().remove(key).apply();
    }

    public final synchronized void putBoolean(final String key, boolean value) {
        if (closed) return;

        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Takes the value before the key, the reverse of `putString`.
     */
    public final synchronized void putInt(int value, final String key) {
        if (closed) return;

        prefs.edit().putInt(key, value).apply();
    }

    public final synchronized void putObject(JsonObject value,
                                             final String key) {
        if (closed) return;

        // Stored as JSON text, which `getObject` parses back.
        putString(key, value.toString());
    }

    public final synchronized void putLong(long value, final String key) {
        if (closed) return;

        prefs.edit().putLong(key, value).apply();
    }

    public final synchronized void putString(final String key, final String value) {
        if (closed) return;

        prefs.edit().putString(key, value).apply();
    }

    public final synchronized void reset(final boolean deleteStorage) {
        // Listeners are dropped even when `deleteStorage` is false, so no later change notifies
        // anyone.
        listeners.clear();

        if (deleteStorage) {
            // This clears the deviceId too, take care when using this.
            prefs.edit().clear().apply();
        }

        // Nothing in this class sets `closed` back to false, so after `reset` every write and
        // change callback returns early.
        closed = true;
    }

    @Override
    public final synchronized void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                             final String key) {
        if (closed) return;

        // Copying first means listeners added or removed during delivery do not affect this round;
        // with no listeners, nothing is dispatched.
        final List<PrefsListener> listenerList = TypeUtil.copyList(listeners);
        if (listenerList.isEmpty()) return;

        ((w_2) dispatcher).I(() -> {
            for (PrefsListener listener : listenerList) {
                listener.onChange(key);
            }
        });
    }
}
