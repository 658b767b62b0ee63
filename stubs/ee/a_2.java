/*
 * Stand-in for a merged class (obfuscated as a_2): Tink's Key type (no members used), and
 * kotlinx.coroutines' CoroutineScope() (a) and launch (c, D), which hand on to the real ones;
 * v names a registry entry.
 */
package ee;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ne.JobHandle;
import runtime.Launcher;

public interface a_2 {
    static CoroutineScope a(CoroutineContext context) {
        return Launcher.scopeOf(context);
    }

    static JobHandle c(CoroutineScope scope, Function2 block) {
        return new JobHandle(Launcher.launch(scope, block));
    }

    static JobHandle D(CoroutineScope scope, Function2 block) {
        return new JobHandle(Launcher.launch(scope, block));
    }

    static String v(Object entry, Object builder) {
        return String.valueOf(entry);
    }
}
