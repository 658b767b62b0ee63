/*
 * Obfuscated name of Kotlin's Reflection: a = getOrCreateKotlinClass, whose b is the simple name.
 */
package ee;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    public final KClass<?> kotlinClass;

    private s_2(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static s_2 a(Class<?> type) {
        return new s_2(Reflection.getOrCreateKotlinClass(type));
    }

    public String b() {
        return kotlinClass.getSimpleName();
    }
}
