/*
 * Obfuscated name of Kotlin's EmptyMap: the one empty, read-only map (from MapsKt.emptyMap).
 */
package collections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class EmptyValues extends AbstractMap {
    public static final EmptyValues INSTANCE = new EmptyValues();

    @Override
    public Set<Map.Entry> entrySet() {
        return (Set) MapsKt.emptyMap().entrySet();
    }
}
