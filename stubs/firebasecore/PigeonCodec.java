/*
 * Stand-in for the Flutter firebase_core plugin's pigeon codec.
 */
package firebasecore;

public final class PigeonCodec {
    public static final Object INSTANCE = new PigeonCodec();
}
