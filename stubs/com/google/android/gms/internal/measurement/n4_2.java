/*
 * Stand-in for a merged Play services class (obfuscated as n4_2): preconditions, the safe-parcel
 * writer, settling a task from a status, and a location as a map. Only the members the first
 * commit's files use.
 */
package com.google.android.gms.internal.measurement;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;

import r4.ApiException;
import tasks.TaskSource;

public class n4_2 {
    /** Checks that a value is not null. */
    public static void l(Object arg) {
        if (arg == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Checks a state, with a message. */
    public static void n(String arg0, boolean arg1) {
        if (!arg1) {
            throw new IllegalStateException(arg0);
        }
    }

    /** Checks that a string is not empty. */
    public static String h(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Checks that a string is not empty, with a message. */
    public static String i(String message, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Checks that a value is not null, with a message. */
    public static Object m(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Settles a source: the result for a successful status, else an ApiException. */
    public static void E(Status status, Object result, TaskSource source) {
        if (status.a <= 0) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status.a, status.b));
        }
    }

    /** A location as a channel map. */
    public static HashMap G(Location location) {
        HashMap map = new HashMap();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        return map;
    }

    /** Starts an object header; returns where it starts. */
    public static int b0(Parcel parcel, int header) {
        parcel.writeInt(header);
        return parcel.dataPosition();
    }

    /** Ends an object header started at the given position. */
    public static void c0(Parcel parcel, int start) {
    }

    public static void Q(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    public static void V(Parcel parcel, int id, Parcelable value, int flags) {
        parcel.writeInt(id);
        parcel.writeParcelable(value, flags);
    }
}
