/*
 * Obfuscated name of Kotlin's null checks and string helpers (Intrinsics): hands on to
 * kotlin.jvm.internal.Intrinsics. A stringPlus, j checkNotNullParameter, i
 * checkNotNullExpressionValue, g checkNotNull, b areEqual, B throwUninitializedPropertyAccessException.
 */
package td;

import kotlin.jvm.internal.Intrinsics;

public class a_2 {
    public static String A(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void B(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
