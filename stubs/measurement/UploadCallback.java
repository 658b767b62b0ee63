/*
 * Stand-in for Play services measurement's network upload callback.
 */
package measurement;

import java.util.List;
import java.util.Map;

public interface UploadCallback {
    void onNetworkResponse(String url, int code, Throwable error, byte[] body, Map<String, List<String>> headers);
}
