/*
 * Stand-in for CodedOutputStream of AndroidX (named r_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package androidx.datastore.preferences.protobuf;

public class r_2 {
    public Object m;

    public void G0(int arg0, int arg1) {
    }

    public void I0(long arg0, int arg1) {
    }

    public void Q0(int arg0, int arg1) {
    }

    public void K0(int arg0, int arg1) {
    }

    public void T0(long arg0, int arg1) {
    }

    public void M0(int arg0, b_2 arg1, h1_2 arg2) {
    }

    public void R0(int arg0, int arg1) {
    }

    public void C0(int arg0, boolean arg1) {
    }

    public void E0(int arg0, k_2 arg1) {
    }
}
