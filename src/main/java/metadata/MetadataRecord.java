/*
 * A metadata record, stored by the key stores under its id or its code.
 */
package metadata;

public final class MetadataRecord {
    public final String id;
    public final String code;

    public MetadataRecord(String id, String code) {
        this.id = id;
        this.code = code;
    }
}
