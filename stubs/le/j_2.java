/*
 * Obfuscated name of Kotlin's StringsKt: E = contains.
 */
package le;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean E(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
