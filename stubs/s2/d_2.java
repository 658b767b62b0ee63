/*
 * Stand-in for a merged class (obfuscated as d_2): J is Kotlin's Result check (throwOnFailure);
 * a is a library's static flag.
 */
package s2;

import kotlin.ResultKt;

public final class d_2 {
    public static boolean a;

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
