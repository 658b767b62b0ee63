/*
 * Obfuscated name of Kotlin's null checks: hands on to kotlin.jvm.internal.Intrinsics.
 */
package td;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
