/*
 * Obfuscated name of AndroidX's arch Function: hands on to androidx.arch.core.util.Function.
 */
package q;

import androidx.arch.core.util.Function;

public interface a_2 extends Function<Object, Object> {
}
