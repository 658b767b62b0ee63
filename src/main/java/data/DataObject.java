/*
 * Read access to a JSON object: a string under a key with a fallback, and an array under a key.
 */
package data;

public interface DataObject {

    String getString(String key, String fallback);

    /**
     * With createIfMissing, a key that holds no array gives an empty one instead of null.
     */
    DataList getArray(String key, boolean createIfMissing);
}
