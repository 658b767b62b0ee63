/*
 * Stand-in for AndroidX privacysandbox's MeasurementManagerFutures implementation (obfuscated as
 * d_2): a is its MeasurementManager.
 */
package app.deeplink2;

public final class d_2 {
    public final a a = new a();

    /** The measurement manager: c = getMeasurementApiStatus, e = registerSource, i = registerTrigger. */
    public static final class a {
        public Object c(kotlin.coroutines.Continuation<? super Integer> completion) {
            return 0;
        }

        public Object e(android.net.Uri source, android.view.InputEvent event, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            return kotlin.Unit.INSTANCE;
        }

        public Object i(android.net.Uri trigger, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
