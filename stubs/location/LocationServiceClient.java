/*
 * Stand-in for Play services' location client bound to the location service.
 */
package location;

public abstract class LocationServiceClient extends app.signin.bridge.ServiceClient {
}
