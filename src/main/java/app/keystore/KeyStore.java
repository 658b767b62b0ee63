package app.keystore;

import metadata.MetadataRecord;

/**
 * Implementations decide what "key" means for a record; callers should not assume a particular
 * field is used.
 */
public interface KeyStore {

    /**
     * Stores a metadata record in the internal store.
     *
     * @param record the record to be stored. If a record with the same key
     *              already exists, it will be replaced.
     */
    void store(MetadataRecord record);
}
