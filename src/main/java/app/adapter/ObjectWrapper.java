/*
 * Adapts one stored delegate object to several unrelated interfaces, so each method casts
 * `delegate` to the type it expects and forwards the call. The constructors fix which methods are
 * usable: for example, the `r_2` constructor links the output back to this wrapper for the
 * protobuf-style writers. The `Context`/`Uri` constructor feeds `queryProvider` and `close`, and
 * the `Object` constructor holds anything else, such as the keyset builder used by the
 * synchronized key methods. Calling a method whose cast does not match the delegate fails with
 * `ClassCastException`. Remote calls, such as the binder transactions, content provider queries
 * and listener registration, handle their failures locally by returning empty or null values,
 * logging, or wrapping or rethrowing the exception.
 */
package app.adapter;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.IBinder;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.crypto.tink.shaded.protobuf.z_2;

import g7.w1_2;

import i6.v_2;

import j0.l0_2;
import j0.m0_2;
import j0.n0;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import k5.s_2;

import kotlin.jvm.internal.Intrinsics;

import n6.b1_2;
import n6.d1_2;
import n6.f1_2;
import n6.i1_2;
import n6.t1_2;

import o5.a1_2;
import o5.c2_2;
import o5.f2;
import o5.m4_2;
import o5.n1_2;
import o5.s1_2;
import o5.w0_2;
import o5.y0_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import s4.o_2;

import t4.p_2;

import wc.n_2;

import y0.a0_2;
import y0.e0_2;
import y0.u_2;

public final class ObjectWrapper implements b0.k_2, g0.b_2, Observer<Object>, i1.c_2, v1.m_2, o_2, a1_2 {
    /**
     * Shared by every method, and its type is set once by whichever constructor ran. The `(int,
     * int)` constructor with kind 15 leaves it null.
     */
    public Object delegate;

    public ObjectWrapper() {
        this.delegate = new AtomicInteger(0);
    }

    /**
     * Maps a one-character string through `f2.c`, and any other length to `UNINITIALIZED`. For
     * example, "" and "ab" both give `UNINITIALIZED`, while "x" gives `f2.c('x')`. The `c2_2`
     * result is passed to the `Object` constructor.
     */
    public static ObjectWrapper ofString(String s) {
        final c2_2 level;

        if (TextUtils.isEmpty(s) || s.length() > 1) {
            level = c2_2.UNINITIALIZED;
        } else {
            level = f2.c(s.charAt(0));
        }

        return new ObjectWrapper(level);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((r_2) this.delegate).G0(fieldNumber, value);
    }

    public final void writeFixed64(long value, int fieldNumber) {
        ((r_2) this.delegate).I0(value, fieldNumber);
    }

    public final void writeFloat(float value, int fieldNumber) {
        r_2 output = (r_2) this.delegate;
        // The `getClass()` call throws `NullPointerException` when the delegate is null, before
        // any conversion happens.
        output.getClass();
        // Raw bits keep NaN payloads unchanged instead of collapsing them to one canonical NaN.
        output.G0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, h1_2 schema, Object message) {
        r_2 output = (r_2) this.delegate;
        // A group is written as a start marker, the body and an end marker. The values 3 and 4
        // match the protobuf start-group and end-group wire types.
        androidx.datastore.preferences.protobuf.b_2 group = (androidx.datastore.preferences.protobuf.b_2) message;
        output.Q0(fieldNumber, 3);
        // Passes `output.m`, which the `r_2` constructor set to this wrapper, so nested fields are
        // written back through these same methods.
        schema.i(group, output.m);
        output.Q0(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((r_2) this.delegate).K0(fieldNumber, value);
    }

    public final void writeInt64(long value, int fieldNumber) {
        ((r_2) this.delegate).T0(value, fieldNumber);
    }

    public final void writeMessage(int fieldNumber, h1_2 schema, Object message) {
        ((r_2) this.delegate).M0(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    /**
     * Signed and unsigned fixed-width values share the same bit pattern, so this forwards to `G0`
     * exactly as `writeFixed32` does.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((r_2) this.delegate).G0(fieldNumber, value);
    }

    public final void writeSFixed64(long value, int fieldNumber) {
        ((r_2) this.delegate).I0(value, fieldNumber);
    }

    /**
     * ZigZag encoding keeps small negative numbers small. For example, 0 becomes 0, -1 becomes 1,
     * 1 becomes 2 and -2 becomes 3. The arithmetic shift by 31 spreads the sign bit into a full
     * mask.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((r_2) this.delegate).R0(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * The same ZigZag mapping widened to 64 bits, so -3 becomes 5 and 3 becomes 6.
     */
    public final void writeSInt64(long value, int fieldNumber) {
        ((r_2) this.delegate).T0((value >> 63) ^ (value << 1), fieldNumber);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((r_2) this.delegate).R0(fieldNumber, value);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((r_2) this.delegate).T0(value, fieldNumber);
    }

    public final Object loadConfiguration() {
        s4_2 loader = (s4_2) this.delegate;
        // The client is unstable, so a dying provider makes calls throw `RemoteException` instead
        // of killing this process. That exception is caught below.
        ContentProviderClient contentProviderClient = loader.a.acquireUnstableContentProviderClient(loader.b);
        if (contentProviderClient == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try {
            // Each row is read as a key in column 0 and a value in column 1. If a key repeats, the
            // later row overwrites the earlier one.
            Cursor cursor = contentProviderClient.query(loader.b, s4_2.i, null, null, null);
            if (cursor == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                return Collections.emptyMap();
            }
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    return Collections.emptyMap();
                }
                // Up to 256 entries use an ArrayMap sized to the count; larger results use a
                // HashMap with load factor 1.0 so it does not resize while the rows are read.
                Map<String, String> values = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
                while (cursor.moveToNext()) {
                    values.put(cursor.getString(0), cursor.getString(1));
                }
                // A loop that stops before passing the last row means the read was cut short, so
                // the partial map is thrown away.
                if (!cursor.isAfterLast()) {
                    Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                    return Collections.emptyMap();
                }
                return values;
            } finally {
                cursor.close();
            }
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        } finally {
            // Runs after the cursor's own `finally`, so the cursor is closed before the client is
            // released, on every return path.
            contentProviderClient.release();
        }
    }

    public final void log(int level, String message, List args, boolean firstFlag, boolean secondFlag) {
        w0_2 channel;

        // Pick the log channel for the level and the two flags
        switch (level - 1) {
            case 0: {
                y0_2 logger = ((s1_2) ((n1_2) this.delegate).a).i;
                s1_2.l(logger);
                channel = logger.m;
                break;
            }
            case 1: {
                s1_2 state = (s1_2) ((n1_2) this.delegate).a;
                if (firstFlag) {
                    y0_2 logger = state.i;
                    s1_2.l(logger);
                    channel = logger.g;
                } else if (!secondFlag) {
                    y0_2 logger = state.i;
                    s1_2.l(logger);
                    channel = logger.h;
                } else {
                    y0_2 logger = state.i;
                    s1_2.l(logger);
                    channel = logger.f;
                }
                break;
            }
            // Level 3, together with any level outside 1 to 5, falls to this branch and uses
            // channel `l`.
            case 2:
            default: {
                y0_2 logger = ((s1_2) ((n1_2) this.delegate).a).i;
                s1_2.l(logger);
                channel = logger.l;
                break;
            }
            case 3: {
                y0_2 logger = ((s1_2) ((n1_2) this.delegate).a).i;
                s1_2.l(logger);
                channel = logger.n;
                break;
            }
            case 4: {
                s1_2 state = (s1_2) ((n1_2) this.delegate).a;
                if (firstFlag) {
                    y0_2 logger = state.i;
                    s1_2.l(logger);
                    channel = logger.j;
                } else if (!secondFlag) {
                    y0_2 logger = state.i;
                    s1_2.l(logger);
                    channel = logger.k;
                } else {
                    y0_2 logger = state.i;
                    s1_2.l(logger);
                    channel = logger.i;
                }
                break;
            }
        }

        // Picks the channel call by argument count. One, two or three arguments go to `c`, `d` or
        // `e`. Zero or more than three arguments send only the message to `b`, and the arguments
        // are dropped.
        int size = args.size();
        if (size == 1) {
            channel.c(args.get(0), message);
            return;
        }
        if (size != 2) {
            if (size != 3) {
                channel.b(message);
                return;
            } else {
                channel.e(message, args.get(0), args.get(1), args.get(2));
                return;
            }
        }
        channel.d(args.get(0), args.get(1), message);
    }

    @Override
    public final void reportLog(String key, int status, Throwable error, byte[] response, Map headers) {
        ((m4_2) this.delegate).r(key, status, error, response, headers);
    }

    // FontsProvider
    @Override
    public final Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        // The delegate is null when the `Context`/`Uri` constructor found no provider for the URI.
        // Callers then get a null cursor instead of an exception.
        if (this.delegate == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so `selectionArgs` must supply exactly one
            // value.
            return ((ContentProviderClient) this.delegate).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void close() {
        // Accepts a null delegate, so `close` is harmless when no provider was acquired. It still
        // must not be called twice on one client.
        if (this.delegate != null) {
            ((ContentProviderClient) this.delegate).release();
        }
    }

    @Override
    public final int getTag(Object o) {
        return ((g0.g_2) o).c;
    }

    @Override
    public final boolean isPacked(Object o) {
        return ((g0.g_2) o).d;
    }

    @Override
    public final void sendRequest(t4.k_2 client, Object result) {
        try {
            t4.f_2 apiClient = (v4.d_2) client;
            s5.j_2 task = (s5.j_2) result;
            c5.a_2 service = (v4.a_2) apiClient.q();
            Parcelable data = (p_2) this.delegate;
            Parcel parcelObtain = Parcel.obtain();
            // The parcel layout is the interface token, then an int flag (0 for no payload, 1 for
            // present), then the payload itself. The receiving side must read in that same order.
            parcelObtain.writeInterfaceToken(service.e);
            if (data == null) {
                parcelObtain.writeInt(0);
            } else {
                parcelObtain.writeInt(1);
                data.writeToParcel(parcelObtain, 0);
            }
            try {
                // Transaction code 1 is sent one-way with a null reply parcel, so the call does
                // not wait for the remote side. The task is completed right after the send, not
                // after remote processing.
                service.d.transact(1, parcelObtain, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in `finally`, so the pooled parcel is returned even when `transact`
                // throws.
                parcelObtain.recycle();
            }
            task.b(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked `RemoteException`, is rethrown unchanged and
            // unwrapped through `rethrow`.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flushLogs() {
        w1_2.c.g();
    }

    // WebViewProviderFactoryBoundaryInterface
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) kf.a_2.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) kf.a_2.a(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    // WebViewProviderFactoryBoundaryInterface
    @Override
    public final String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final void setResult(int code, Object data) {
        // Calls `w1_2.c.h` first, then stores the same code as the receiver's result code.
        w1_2.c.h(code, data);
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public final void onChanged(Object owner) {
        if (owner == null) {
            return;
        }
        u_2 fragment = (u_2) this.delegate;
        // Only acts when the fragment's `r0` flag is set. The view must not already have a parent,
        // because it is about to become a dialog's content view.
        if (fragment.r0) {
            View view = fragment.P();
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // A null `v0` skips the attach silently, and the parent check above still runs.
            if (fragment.v0 != null) {
                if (y0.w0_2.L(Log.DEBUG)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.v0);
                }
                fragment.v0.setContentView(view);
            }
        }
    }

    /**
     * Builds a fresh key with a new unused id from the template and appends it to the keyset
     * builder. Locking on `this` keeps id generation and insertion atomic with respect to the
     * other synchronized key methods.
     */
    public final synchronized void addKey(d1_2 template) throws GeneralSecurityException {
        n6.h1_2 key = createKeyData(template);

        z_2 builder = (f1_2) this.delegate;
        builder.g();
        i1_2.C((i1_2) builder.b, key);
    }

    public final ValueHolder createHolder() {
        ValueHolder valueHolder = new ValueHolder();
        f.e_2 mediaType = (f.e_2) this.delegate;
        // Throws if the delegate is null, so `ValueHolder.value` is never set to null here.
        Intrinsics.checkNotNullParameter(mediaType, "<set-?>");
        valueHolder.value = mediaType;
        return valueHolder;
    }

    public final synchronized n6.h1_2 createKey(n6.a1_2 keyData, t1_2 prefixType) throws GeneralSecurityException {
        // The id is drawn before the prefix check, so a rejected call still spends random draws
        // but adds nothing.
        int keyId = generateKeyId();

        if (prefixType == t1_2.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }

        // Each `g()` call precedes a setter on `builder.b`. Key data, id, the `D` setter and the
        // prefix type are applied in that order before `c()` builds the result.
        z_2 builder = n6.h1_2.K();
        builder.g();
        n6.h1_2.B((n6.h1_2) builder.b, keyData);
        builder.g();
        n6.h1_2.E((n6.h1_2) builder.b, keyId);
        builder.g();
        n6.h1_2.D((n6.h1_2) builder.b);
        builder.g();
        n6.h1_2.C((n6.h1_2) builder.b, prefixType);
        return (n6.h1_2) builder.c();
    }

    public final synchronized b6.h_2 getPrimitive() throws GeneralSecurityException {
        // Builds the keyset from the builder's current state with `c()` and passes it to
        // `b6.h_2.a`. Keys added later do not affect the returned value.
        return b6.h_2.a((i1_2) ((f1_2) this.delegate).c());
    }

    public final m5.b0_2 fetchData() {
        try {
            l5.k_2 service = (l5.k_2) this.delegate;
            // Sends transaction 3 with the request from `e()` and decodes the reply using the
            // `m5.b0_2` creator before recycling it.
            Parcel reply = service.d(service.e(), 3);
            m5.b0_2 result = (m5.b0_2) g5.p_2.a(reply, m5.b0_2.CREATOR);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            // `RemoteException` is checked, so it is wrapped in the unchecked `a0_2` for callers.
            throw new a0_2(e);
        }
    }

    public final synchronized boolean containsKeyId(int keyId) {
        // A linear scan over all keys, so the cost grows with keyset size. It returns true on the
        // first match.
        Iterator it = Collections.unmodifiableList(((i1_2) ((f1_2) this.delegate).b).F()).iterator();
        while (it.hasNext()) {
            if (((n6.h1_2) it.next()).G() == keyId) {
                return true;
            }
        }
        return false;
    }

    public final synchronized n6.h1_2 createKeyData(d1_2 template) throws GeneralSecurityException {
        return createKey(b6.p_2.d(template), template.F());
    }

    // Draws random ids until one is not used by the keyset
    public final synchronized int generateKeyId() {
        // The loop repeats only on a collision. With 32-bit random ids and small keysets, it
        // almost always finishes in one draw.
        int id;
        do {
            id = v_2.a();
        } while (containsKeyId(id));
        return id;
    }

    public final void commitChanges() {
        ((e0_2) this.delegate).f.R();
    }

    public final void setConfig(s_2 config) {
        k5.t_2 state = (k5.t_2) this.delegate;
        state.a = config;
        // Each pending item runs once, with `a()`, after the new config is stored. Clearing
        // happens after the loop so the list is not modified while it is being iterated.
        Iterator it = state.c.iterator();
        while (it.hasNext()) {
            z4.e_2 pending = (z4.e_2) it.next();
            pending.a();
        }
        state.c.clear();
        // Resetting `b` leaves the state with only the config set and an empty pending list.
        state.b = null;
    }

    public final void reportLocationDisabled() {
        l2.b_2 locationServicesDisabled = l2.b_2.locationServicesDisabled;
        n_2 result = (n_2) this.delegate;
        String code = locationServicesDisabled.toString();
        // The enum's `toString()` is used as the error code and its `a()` as the message, and no
        // extra details are sent.
        String description = locationServicesDisabled.a();
        ((s9.a_2) result).a(code, description, null);
    }

    public final void registerListener(v6.b_2 listener) {
        o1_2 wrapper;
        r1_2 measurement = (r1_2) this.delegate;
        measurement.getClass();
        ArrayList listeners = measurement.e;
        // The duplicate check and the add share one lock on the list, so two threads cannot both
        // register the same listener. Equality is tested against each pair's `first` element.
        synchronized (listeners) {

            for (int i = 0; i < listeners.size(); i++) {
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new o1_2(listener);
            listeners.add(new Pair(listener, wrapper));
        }

        // The remote registration runs outside the lock. The wrapper is already stored, so a
        // failed direct attempt can be retried.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        // Reached when `h` is null or when the direct call threw one of the listed exceptions. The
        // registration is then posted as a `c1_2` task with code 2 through `measurement.c`.
        measurement.c(new c1_2(measurement, wrapper, 2));
    }

    public final synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {

        // Scans in index order, so if ids repeat, the first key with the id decides the outcome.
        for (int index = 0; index < ((i1_2) ((f1_2) this.delegate).b).E(); index++) {
            n6.h1_2 key = ((i1_2) ((f1_2) this.delegate).b).D(index);
            if (key.G() == keyId) {
                // Only an `ENABLED` key may become primary. Any other status throws before the
                // builder changes.
                if (!key.I().equals(b1_2.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
                }
                z_2 builder = (f1_2) this.delegate;
                builder.g();
                i1_2.B((i1_2) builder.b, keyId);
                return;
            }
        }

        // Reached only when no key in the keyset has the id.
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((r_2) this.delegate).C0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.k_2 value) {
        ((r_2) this.delegate).E0(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        r_2 output = (r_2) this.delegate;
        output.getClass();
        // Goes through `I0` like `writeFixed64`, using the raw IEEE 754 bits of the double.
        output.I0(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((r_2) this.delegate).K0(fieldNumber, value);
    }

    /**
     * The `kind` argument is ignored, and the delegate always starts as `false`.
     */
    public ObjectWrapper(int kind) {
        this.delegate = new AtomicBoolean(false);
    }

    public ObjectWrapper(int kind, int extra) {
        switch (kind) {
            // Kind 15 returns without assigning, so the field keeps Java's default of null. Kind
            // 16 sets it to null explicitly.
            case 15:
                return;
            case 16:
                this.delegate = null;
                return;
            case 28:
                this.delegate = new HashMap();
                return;
            case 4:
                int sdk = Build.VERSION.SDK_INT;
                // Chooses by API level: `n0` on Android 11 (R) and later, `m0_2` on Android 10
                // (Q), and `l0_2` below that.
                this.delegate = sdk >= Build.VERSION_CODES.R ? new n0() : sdk >= Build.VERSION_CODES.Q ? new m0_2() : new l0_2();
                return;
            default:
                this.delegate = f.b_2.a;
                return;
        }
    }

    public ObjectWrapper(Context context, Uri uri) {
        // May store null when no provider matches the URI. `queryProvider` and `close` both check
        // for that.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ObjectWrapper(r_2 output) {
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        // Links the output back to this wrapper, which `writeGroup` relies on by passing
        // `output.m` to the schema.
        output.m = this;
    }

    public ObjectWrapper(CommonWalletObject commonWalletObject) {
        this.delegate = commonWalletObject;
    }

    public ObjectWrapper(ClassLoader classLoader) {
        this.delegate = classLoader;
    }

    /**
     * Used for any delegate not covered by a more specific constructor, including the `c2_2` level
     * from `ofString`.
     */
    public ObjectWrapper(Object obj) {
        this.delegate = obj;
    }

    /**
     * The unchecked cast to `T` is erased, so any `Throwable`, including a checked one, propagates
     * as it is. The method never returns normally, and its `RuntimeException` return type only
     * lets callers write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
