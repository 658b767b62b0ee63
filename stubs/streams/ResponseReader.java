/*
 * Stand-in for a reader of response chunks of an HTTP library (obfuscated package).
 */
package streams;

import java.io.IOException;

public interface ResponseReader {
    void readChunk(ChunkReader reader, int length) throws IOException;
}
