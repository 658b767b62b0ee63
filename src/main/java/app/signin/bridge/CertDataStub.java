/*
 * Server side of ICertData. onTransact sends code 1 to getCertData and code 2 to the version
 * field, and writes a no-exception header before each payload, in the order CertDataProxy reads
 * them back.
 */
package app.signin.bridge;

import android.os.Parcel;

import binder.StubBase;
import cert.CertificateRecord;
import marshal.ParcelCodec;
import wrapper.ObjectWrapper;

public abstract class CertDataStub extends StubBase implements CertData {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2: {
                CertificateRecord record = (CertificateRecord) this;
                reply.writeNoException();
                // Reads the version field directly rather than calling getVersion.
                reply.writeInt(record.version);
                break;
            }
            case 1: {
                CertificateRecord record = (CertificateRecord) this;
                ObjectWrapper wrapper = record.getCertData();
                reply.writeNoException();
                ParcelCodec.writeStrongInterface(reply, wrapper);
                break;
            }
            default: {
                // Unknown codes return false to report them as not handled.
                return false;
            }
        }
        return true;
    }

    public CertDataStub() {
        // Must match the descriptor in CertDataProxy for the two sides to pair.
        super("com.google.android.gms.common.internal.ICertData", 1);
    }
}
