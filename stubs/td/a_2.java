/*
 * Obfuscated name of Kotlin's null checks and string helpers (Intrinsics): hands on to
 * kotlin.jvm.internal.Intrinsics. Only the members that the merged classes use.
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
}
