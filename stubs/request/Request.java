/*
 * Stand-in for the HTTP library's request type that RequestFactory builds; no member is called.
 */
package request;

public class Request {
}
