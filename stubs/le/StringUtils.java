/*
 * Obfuscated name of Kotlin's StringsKt.contains.
 */
package le;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
