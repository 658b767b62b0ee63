/*
 * Obfuscated name of Kotlin's Intrinsics and StringsKt.trimIndent, as the views call them.
 */
package td;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Checks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
