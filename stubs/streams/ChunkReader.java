/*
 * Stand-in for a stream reader of an HTTP library (obfuscated package).
 */
package streams;

import java.io.IOException;

public interface ChunkReader {
    void read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
