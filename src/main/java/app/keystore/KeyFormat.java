package app.keystore;

/**
 * Turns a key identifier into the key a store uses.
 */
public interface KeyFormat {
    String buildKey(Object key);
}
