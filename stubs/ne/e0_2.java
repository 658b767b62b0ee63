/*
 * Obfuscated name of kotlinx.coroutines' Dispatchers: b = Dispatchers.IO.
 */
package ne;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
