/*
 * Stand-in for Firebase encoders' protobuf writer: the stream and the encoders it writes with.
 */
package encoding;

import encoders.ObjectEncoder;
import java.io.OutputStream;
import java.util.Map;

/**
 * Holds its four values only, with none of the library writer's field-writing methods.
 */
public final class EncodingWriter {
    public final OutputStream out;
    public final Map<Class<?>, ObjectEncoder<Object>> encoders;
    public final Map<Class<?>, ObjectEncoder<Object>> valueEncoders;
    public final ObjectEncoder<Object> fallback;

    public EncodingWriter(OutputStream out, Map<Class<?>, ObjectEncoder<Object>> encoders,
            Map<Class<?>, ObjectEncoder<Object>> valueEncoders, ObjectEncoder<Object> fallback) {
        this.out = out;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
