/*
 * Obfuscated name of Kotlin's EmptyMap: a is the one empty, read-only map (from MapsKt.emptyMap).
 */
package sd;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class o_2 extends AbstractMap {
    public static final o_2 a = new o_2();

    @Override
    public Set<Map.Entry> entrySet() {
        return (Set) MapsKt.emptyMap().entrySet();
    }
}
