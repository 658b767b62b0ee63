/*
 * Splits metadata records between two ConcurrentMap-backed KeyedStores built with 20 and 19,
 * routing each record by a key read through the secondary store's keyer and then storing it under
 * the key that the chosen store's own keyer selects.
 */
package app.keystore;

import com.google.crypto.tink.shaded.protobuf.i_2;

import java.util.concurrent.ConcurrentMap;

import metadata.MetadataRecord;

/**
* A KeyStore implementation that routes records to one of two
* underlying KeyedStore instances, depending on whether the record's key is "001".
*/
public final class DualKeyStore implements KeyStore {
    public final KeyedStore primary;
    public final KeyedStore secondary;

    public DualKeyStore() {
        this.primary = new KeyedStore(new i_2(20));
        this.secondary = new KeyedStore(new i_2(19));
    }

    @Override
    public void store(MetadataRecord record) {
        Object key;
        // The keyer's field a picks the key: 19 takes record.id, any other value takes
        // record.code.
        switch (((i_2) secondary.keyer).a) {
            case 19:
                key = record.id;
                break;
            default:
                key = record.code;
                break;
        }
        // The routing key is cast to String before equals is called on it, so a null or non-String
        // key throws here.
        KeyedStore target = ((String) key).equals("001") ? primary : secondary;
        var map = (ConcurrentMap)target.map;
        switch (((i_2) target.keyer).a) {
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
