/*
 * Stand-in for a merged class (obfuscated as d_2): a is a static flag of the social-login SDK;
 * J is Kotlin's Result check (ResultKt.throwOnFailure).
 */
package s2;

import kotlin.ResultKt;

public class d_2 {
    public static boolean a;

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
