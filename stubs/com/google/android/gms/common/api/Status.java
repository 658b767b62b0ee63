/*
 * Stand-in for Play services' Status: a status code (obfuscated a; 0 or below is success) and its
 * message (b).
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public final int a;
    public final String b;

    public Status(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeString(b);
    }
}
