/*
 * Stand-in for Play services' merged safe-parcel creator chosen by kind: it reads back, field by
 * field, what the kind's writeToParcel wrote through n4_2 (b0's header, then each field's id
 * before its value): kind 9 a SignInResultParcel, kind 27 a StatusResult.
 */
package parcels;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.signin.bridge.SignInResultParcel;
import location.StatusResult;

public class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ClassLoader loader = IndexedCreator.class.getClassLoader();
        parcel.readInt();
        if (kind == 9) {
            parcel.readInt();
            int version = parcel.readInt();
            parcel.readInt();
            Account account = parcel.readParcelable(loader);
            parcel.readInt();
            int mode = parcel.readInt();
            parcel.readInt();
            return new SignInResultParcel(version, account, mode, parcel.readParcelable(loader));
        }
        parcel.readInt();
        return new StatusResult(parcel.readParcelable(loader));
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
