package app.error;

/**
 * HTTP method of a request that RequestFactory builds.
 */
public enum RequestMethod {
    GET,
    POST
}
