/*
 * A row of the attributes table: an attribute of the back-end's catalogue, and whether setting it
 * identifies the customer.
 */
package entities;

public final class AttributeEntity {
    public final int id;
    public final String name;
    public final boolean shouldSetIdentity;

    public AttributeEntity(int id, String name, boolean shouldSetIdentity) {
        this.id = id;
        this.name = name;
        this.shouldSetIdentity = shouldSetIdentity;
    }
}
