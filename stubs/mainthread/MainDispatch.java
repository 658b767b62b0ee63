/*
 * Obfuscated name of kotlinx.coroutines' main dispatcher (Dispatchers.Main).
 */
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatch {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
