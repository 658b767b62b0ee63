/*
 * Obfuscated name of Kotlin's Result check: hands on to kotlin.ResultKt.throwOnFailure.
 */
package failures;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
