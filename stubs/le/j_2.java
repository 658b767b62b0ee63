/*
 * Obfuscated name of Kotlin's StringsKt: L = indexOf(char), R = replace, E = contains.
 */
package le;

import kotlin.text.StringsKt;

public final class j_2 {
    public static int L(CharSequence text, char c, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, 0, ignoreCase);
    }

    public static String R(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean E(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
