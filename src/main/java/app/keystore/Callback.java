package app.keystore;

/**
 * Marks a store that a metadata source fills.
 */
public interface Callback {
}
