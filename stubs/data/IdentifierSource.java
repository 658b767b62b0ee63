/*
 * Stand-in for the embedded attribution tracker's custom identifier source: only the members the tracker's code calls.
 */
package data;

public final class IdentifierSource implements IdentifierValue {
    public final Object value;

    public IdentifierSource(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
