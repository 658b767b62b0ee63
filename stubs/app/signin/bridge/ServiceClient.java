/*
 * Stand-in for Play services' service-bound client: the features the service offers and its
 * binder interface (none without the host).
 */
package app.signin.bridge;

import features.FeatureInfo;

public abstract class ServiceClient implements Client {
    public FeatureInfo[] getFeatures() {
        return null;
    }

    public Object getService() {
        return null;
    }
}
