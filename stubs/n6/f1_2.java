/*
 * Stand-in for Keyset.Builder of Tink (named f1_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package n6;

import com.google.crypto.tink.shaded.protobuf.z_2;

public class f1_2 extends z_2 {
    @Override
    public void g() {
    }

    @Override
    public Object c() {
        return null;
    }
}
