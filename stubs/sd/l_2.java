/*
 * Obfuscated name of Kotlin's CollectionsKt: D = toList.
 */
package sd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static <T> List<T> D(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
