package app.keystore;

import java.util.regex.Pattern;

public final class KeyPrefixer implements KeyFormat {

    // Regular expression pattern to validate keys.
    // Allows Unicode letters (\\p{L}) and numbers (\\p{N}) with at least one character.
    public static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

    // Prefix string prepended to each key.
    public final String prefix;

    /**
     * Constructs a KeyPrefixer with a base prefix source.
     *
     * @param source the base string used to build the prefix
     */
    public KeyPrefixer(String source) {
        // A source of "user" gives the prefix "user_"; a null source throws.
        this.prefix = source.concat("_");
    }

    /**
     * Builds a key by prefixing the provided identifier
     * with the configured prefix and delimiter.
     * Ensures the input key matches the allowed format.
     *
     * @param key an object representing the key identifier (must be alphanumeric)
     * @return the generated key string
     * @throws IllegalArgumentException if the key contains invalid characters or format
     */
    public final String buildKey(Object key) {
        // A null key throws here. The check uses toString, so an object whose text is alphanumeric
        // passes whatever its type.
        String k = key.toString();
        // An empty string fails because the pattern needs at least one character; underscores,
        // spaces and punctuation also fail.
        if (!KEY_PATTERN.matcher(k).matches()) {
            throw new IllegalArgumentException("Invalid key: " + k);
        }
        // With prefix "user_" and key 42 this returns "user_42".
        return prefix + key;
    }
}
