/*
 * Immutable pairing of a required name with a boolean value; equality and hashing both use the two
 * fields, so equal pairs behave as equal keys.
 */
package gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        return Intrinsics.areEqual(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31, plus 1 for true or 0 for false; e.g. a name hashing to 10 with value
        // true gives 311.
        return (this.name.hashCode() * 31) + (this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ')';
    }
}
