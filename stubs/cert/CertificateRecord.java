/*
 * Stand-in for Play services' certificate data: its version.
 */
package cert;

import app.signin.bridge.CertDataStub;

public abstract class CertificateRecord extends CertDataStub {
    public int version;
}
