/*
 * Stores metadata records in a ConcurrentHashMap keyed by id or code, as the keyer selects; the
 * other constructors instead hold a KeyPrefixer and a w_2 built from a reader, a parser and a
 * nested store chosen by an integer.
 */
package app.keystore;

import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.firebase.messaging.w_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import bootstrap.SourceParser;
import bootstrap.SourceReader;
import metadata.MetadataRecord;

public final class KeyedStore implements Callback, KeyStore {
    
    public final Object map;
    public final Object keyer;

    public KeyedStore(KeyPrefixer keyer, w_2 bootstrap) {
        this.map = keyer;
        this.keyer = bootstrap;
    }

    public KeyedStore(i_2 keyer) {
        this.map = new ConcurrentHashMap<>();
        this.keyer = keyer;
    }

    public KeyedStore(KeyPrefixer keyer, SourceReader reader, SourceParser parser, int i) {
        // An i of 2 nests a store built with 19, 1 nests one built with 20, and any other value
        // nests a DualKeyStore.
        this(keyer, new w_2(
                reader, parser,
                i == 2 ? new KeyedStore(new i_2(19)) : i == 1 ? new KeyedStore(new i_2(20)) : new DualKeyStore()));
    }

    @Override
    public void store(MetadataRecord record) {
        Object key;
        var map = (ConcurrentMap)this.map;
        // store() casts map to ConcurrentMap and keyer to i_2, so only instances from the i_2
        // constructor can store records.
        switch (((i_2) keyer).a) {
            case 19:
                key = record.id;
                break;
            default:
                key = record.code;
                break;
        }
        map.put(key, record);
    }
}
