/*
 * Stand-in for Response of Retrofit (named HttpResponse here): only the members that the merged
 * classes use, with plain bodies.
 */
package http;

public class HttpResponse {
}
