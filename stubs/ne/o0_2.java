/*
 * Obfuscated name of kotlinx.coroutines' GlobalScope: a = GlobalScope.INSTANCE.
 */
package ne;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class o0_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;
}
