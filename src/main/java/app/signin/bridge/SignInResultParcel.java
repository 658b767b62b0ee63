/*
 * Parcelable result holding a version, an Account, a mode and a GoogleSignInAccount. writeToParcel
 * writes each of these as a numbered field, and CREATOR must read the same numbers back to rebuild
 * the object.
 */
package app.signin.bridge;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.measurement.n4_2;
import parcels.IndexedCreator;
import parcels.ParcelableBase;

public final class SignInResultParcel extends ParcelableBase {
    /**
     * Android requires a public static field named CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SignInResultParcel> CREATOR = new IndexedCreator(9);

    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public SignInResultParcel(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to n4_2.c0 after the last field, so every field
        // write must stay between these two calls.
        int headerPosition = n4_2.b0(parcel, 20293);
        // Field ids 1 to 4 map to version, account, mode and signInAccount; the reading side
        // depends on these ids.
        n4_2.Q(parcel, 1, this.version);
        // flags are passed on to the nested parcelable.
        n4_2.V(parcel, 2, this.account, flags);
        n4_2.Q(parcel, 3, this.mode);
        n4_2.V(parcel, 4, this.signInAccount, flags);
        n4_2.c0(parcel, headerPosition);
    }
}
