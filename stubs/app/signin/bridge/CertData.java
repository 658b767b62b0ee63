/*
 * Stand-in for Play services' ICertData.
 */
package app.signin.bridge;

import wrapper.ObjectWrapper;

public interface CertData {
    ObjectWrapper getCertData();

    int getVersion();
}
