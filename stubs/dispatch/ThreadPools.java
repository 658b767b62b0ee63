/*
 * Obfuscated name of kotlinx.coroutines' Dispatchers.IO.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThreadPools {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
