/*
 * Stand-in for Tink's key material: its size in bytes.
 */
package keys;

public interface KeyMaterial {
    int size();
}
