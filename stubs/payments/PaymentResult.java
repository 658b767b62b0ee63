/*
 * Stand-in for Google Pay's PaymentData: the payment JSON (information).
 */
package payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the JSON string, unlike Google Pay's PaymentData, which writes safe-parcel fields.
 */
public final class PaymentResult implements Parcelable {
    public static final Parcelable.Creator<PaymentResult> CREATOR = new Parcelable.Creator<PaymentResult>() {
        @Override
        public PaymentResult createFromParcel(Parcel parcel) {
            return new PaymentResult(parcel.readString());
        }

        @Override
        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };

    public final String information;

    public PaymentResult(String information) {
        this.information = information;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(information);
    }
}
