/*
 * Stand-in for Firebase encoders' ObjectEncoder: writes one object.
 */
package encoders;

import encoding.EncodingWriter;
import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T value, EncodingWriter writer) throws IOException;
}
