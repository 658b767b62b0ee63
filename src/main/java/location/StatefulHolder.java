/*
 * Multi-purpose holder whose generic slots, primary, secondary and flag, mean different things
 * depending on the constructor used, and each method works only with its matching constructor. As
 * a registration task it hands a listener slot's key to a registrar once. As a lifecycle reporter
 * it sends state names over a message channel. With a 4x4 matrix it grows a bounding box of
 * transformed points. With metadata it keeps a key-value map and queues a disk write on change.
 * With a preference store it caches one string preference.
 */
package location;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.n4_2;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import flutterbridge.LifecycleState;
import prefs.PreferenceStore;

public final class StatefulHolder implements api.RemoteTask {
    public Object secondary;
    public Object primary;
    public boolean flag;
    public final Object host;

    /**
     * Registration form: host is the client, secondary the listener slot and primary the default
     * registrar; flag starts true and is passed on to register.
     */
    public StatefulHolder(FusedLocationClient client, api.ListenerSlot slot) {
        registration.DefaultRegistrar registrar = registration.DefaultRegistrar.INSTANCE;
        this.host = client;
        this.flag = true;
        this.secondary = slot;
        this.primary = registrar;
    }

    /**
     * Lifecycle form: host is a message channel named "flutter/lifecycle" using a text codec.
     * primary holds the last requested state and secondary the last state sent, and both start
     * null.
     */
    public StatefulHolder(flutterbridge.Messenger messenger) {
        com.google.firebase.messaging.w_2 channel = new com.google.firebase.messaging.w_2(messenger, "flutter/lifecycle", flutterbridge.TextCodec.INSTANCE, null);
        this.primary = null;
        this.secondary = null;
        this.flag = true;
        this.host = channel;
    }

    /**
     * Bounds form: primary is a 16-entry matrix laid out column by column, and secondary is a box
     * of [minX, maxX, minY, maxY]. A true flag skips the perspective divide.
     */
    public StatefulHolder(io.flutter.plugin.editing.j_2 source, boolean skipDivide, double[] matrix, double[] box) {
        this.host = source;
        this.flag = skipDivide;
        this.primary = matrix;
        this.secondary = box;
    }

    /**
     * Metadata form: the map is built with 8192 when z is true and 1024 otherwise, inside a
     * markable reference whose mark is set after a successful put. secondary holds the pending
     * write task, if any.
     */
    public StatefulHolder(store.MetadataHolder metadataHolder, boolean z) {
        this.host = metadataHolder;
        this.secondary = new AtomicReference(null);
        this.flag = z;
        store.KeyValueMap keyValueMap = new store.KeyValueMap(z ? 8192 : 1024);
        this.primary = new AtomicMarkableReference(keyValueMap, false);
    }

    /**
     * Preference form: primary is the preference key, and flag starts false so that the first
     * getValue reads storage.
     */
    public StatefulHolder(PreferenceStore preferenceStore, String key) {
        this.host = preferenceStore;
        n4_2.h(key);
        this.primary = key;
    }

    public final Map getEntries() {
        return ((store.KeyValueMap) ((AtomicMarkableReference) this.primary).getReference()).snapshot();
    }

    /**
     * Transforms (x, y) with w = m[3]*x + m[7]*y + m[15] and divides by w unless flag is set,
     * then widens the box. E.g. an identity matrix with flag false gives w = 1 and maps (2, 3) to
     * (2, 3).
     */
    public final void includePoint(double x, double y) {
        double inverseW = !this.flag ? 1.0d / ((((double[]) this.primary)[7] * y) + (((double[]) this.primary)[3] * x) + ((double[]) this.primary)[15]) : 1.0d;
        double tx = ((((double[]) this.primary)[4] * y) + (((double[]) this.primary)[0] * x) + ((double[]) this.primary)[12]) * inverseW;
        double ty = ((((double[]) this.primary)[5] * y) + (((double[]) this.primary)[1] * x) + ((double[]) this.primary)[13]) * inverseW;
        // A value is compared with the max only when it is not below the min, which relies on the
        // box starting with min <= max.
        if (tx < ((double[]) this.secondary)[0]) {
            ((double[]) this.secondary)[0] = tx;
        } else if (tx > ((double[]) this.secondary)[1]) {
            ((double[]) this.secondary)[1] = tx;
        }
        if (ty < ((double[]) this.secondary)[2]) {
            ((double[]) this.secondary)[2] = ty;
        } else if (ty > ((double[]) this.secondary)[3]) {
            ((double[]) this.secondary)[3] = ty;
        }
    }

    public final void updateState(LifecycleState state, boolean focused) {
        LifecycleState newState;
        // Does nothing when both the requested state and the flag are unchanged.
        if (this.primary == state && focused == this.flag) {
            return;
        }
        if (state != null || this.primary != null) {
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                // Ordinal 0 and ordinals 2 to 4 pass through unchanged. Ordinal 1 becomes RESUMED
                // when focused is true and INACTIVE otherwise. Any other ordinal maps to null.
                newState = ordinal != 1 ? (ordinal == 2 || ordinal == 3 || ordinal == 4) ? state : null : focused ? LifecycleState.RESUMED : LifecycleState.INACTIVE;
            } else {
                newState = state;
            }
            this.primary = state;
            this.flag = focused;
            // Sends only a change in the effective state, as "AppLifecycleState." plus the
            // lowercase constant name; e.g. RESUMED sends "AppLifecycleState.resumed". The state
            // sent is then remembered.
            if (newState != this.secondary) {
                String lowerCase = newState.name().toLowerCase(Locale.ROOT);
                ((com.google.firebase.messaging.w_2) this.host).K("AppLifecycleState.".concat(String.valueOf(lowerCase)), null);
                this.secondary = newState;
                return;
            }
            return;
        }
        // When both the previous and the requested state are null, only the flag is recorded.
        this.flag = focused;
    }

    public final boolean setKey(String key, String value) {
        // Under the lock the map is updated, and it is marked changed only if put reports a
        // change. Otherwise it returns false and schedules nothing.
        synchronized (this) {
            if (!((store.KeyValueMap) ((AtomicMarkableReference) this.primary).getReference()).put(key, value)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) this.primary;
            atomicMarkableReference.set(atomicMarkableReference.getReference(), true);
        }
        // At most one write task is pending at a time. The compare-and-set installs this task only
        // into an empty slot, and the loop retries only if that failed but the slot has since been
        // cleared. An existing task is left to run instead of a new one being queued.
        dispatch.TaggedRunnable task = new dispatch.TaggedRunnable(21, this);
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        boolean installed = false;
        while (true) {
            if (atomicReference.compareAndSet(null, task)) {
                installed = true;
                break;
            }
            if (atomicReference.get() != null) {
                break;
            }
        }
        // Only the thread that installed the task submits it to the disk queue.
        if (installed) {
            ((store.Workers) ((store.MetadataHolder) this.host).workers).diskQueue.submit(task);
        }
        return true;
    }

    public final synchronized api.ListenerSlot getListenerSlot() {
        return (api.ListenerSlot) this.secondary;
    }

    @Override
    public final void execute(app.signin.bridge.Client client, Object obj) {
        boolean flag;
        api.ListenerId key;
        LocationServiceClient serviceClient = (LocationServiceClient) client;
        tasks.TaskSource taskSource = (tasks.TaskSource) obj;
        // Reads the slot's key and the flag, then clears the slot, all under the lock, so each key
        // reaches the registrar at most once even if execute is called again.
        synchronized (this) {
            key = ((api.ListenerSlot) this.secondary).key;
            flag = this.flag;
            api.ListenerSlot slot = (api.ListenerSlot) this.secondary;
            slot.listener = null;
            slot.key = null;
        }
        // With no key left, the task is resolved with FALSE and nothing is registered.
        if (key == null) {
            taskSource.setResult(Boolean.FALSE);
            return;
        }
        ((registration.DefaultRegistrar) this.primary).register(serviceClient, key, flag, taskSource);
    }

    public final String getValue() {
        // Lazy load: the first call reads the preference, or null if absent, and caches it. Later
        // calls return the cache without reading storage again.
        if (!this.flag) {
            this.flag = true;
            this.secondary = ((PreferenceStore) this.host).getPreferences().getString((String) this.primary, null);
        }
        return (String) this.secondary;
    }

    public final void setValue(String str) {
        // Saves through apply and updates the cache at once. It leaves flag unchanged, so if
        // getValue has not run yet, its first call still reads storage.
        SharedPreferences.Editor edit = ((PreferenceStore) this.host).getPreferences().edit();
        edit.putString((String) this.primary, str);
        edit.apply();
        this.secondary = str;
    }
}
