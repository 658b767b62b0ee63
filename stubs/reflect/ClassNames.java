/*
 * Obfuscated name of Kotlin's Reflection: of/forClass = getOrCreateKotlinClass, simpleName its name.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassNames {
    public final KClass<?> kotlinClass;

    private ClassNames(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(Reflection.getOrCreateKotlinClass(type));
    }

    public static ClassNames forClass(Class<?> type) {
        return of(type);
    }

    public String simpleName() {
        return kotlinClass.getSimpleName();
    }
}
