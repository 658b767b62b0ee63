/*
 * Obfuscated name of Kotlin's SynchronizedLazyImpl: a lazy value from its initializer, handing
 * on to kotlin.LazyKt.lazy.
 */
package rd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public i_2(Function0<?> initializer) {
        lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
