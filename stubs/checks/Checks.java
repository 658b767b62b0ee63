/*
 * Obfuscated name of Kotlin's null and equality checks: hands on to kotlin.jvm.internal.Intrinsics.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
