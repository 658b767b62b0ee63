/*
 * Stand-in for Play services' TelemetryData (obfuscated as p_2): a code and method invocations.
 */
package t4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class p_2 implements Parcelable {
    public int code;
    public List<m_2> invocations;

    public p_2() {
    }

    public p_2(int code, List<m_2> invocations) {
        this.code = code;
        this.invocations = invocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
