/*
 * Obfuscated name of kotlin.Unit: a = Unit.INSTANCE.
 */
package rd;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
