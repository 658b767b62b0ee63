/*
 * Obfuscated name of Kotlin's parameter check: hands on to Intrinsics.checkNotNullParameter.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
