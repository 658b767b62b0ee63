/*
 * Builds a Request from a string, method, two millisecond timeouts and headers.
 */
package app.error;

import java.util.Map;

import request.Request;

public interface RequestFactory {
    Request create(String str, RequestMethod method, int connectionTimeMilliseconds, int readTimeMilliseconds, Map headers);
}
