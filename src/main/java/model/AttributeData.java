/*
 * An attribute the host app sends: its name and value.
 */
package model;

public final class AttributeData {
    public final String name;
    public final String value;

    public AttributeData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
