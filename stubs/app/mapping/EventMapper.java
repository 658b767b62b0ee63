/*
 * Obfuscated name of Kotlin's CollectionsKt.listOf for one element.
 */
package app.mapping;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventMapper {
    public static <T> List<T> toList(T element) {
        return CollectionsKt.listOf(element);
    }
}
