/*
 * Stand-in for Play services' binder stub base under its other name.
 */
package binder;

public abstract class BaseStub extends StubBase {
    public BaseStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
