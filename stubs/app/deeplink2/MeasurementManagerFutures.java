/*
 * Stand-in for AndroidX privacysandbox's MeasurementManagerFutures implementation: measurementManager
 * is its MeasurementManager.
 */
package app.deeplink2;

/**
 * Here status is fixed at 0 and registering does nothing; AndroidX calls the platform.
 */
public final class MeasurementManagerFutures {
    public final MeasurementManager measurementManager = new MeasurementManager();

    /** The measurement manager. */
    public static final class MeasurementManager {
        public Object getMeasurementApiStatus(kotlin.coroutines.Continuation<? super Integer> completion) {
            return 0;
        }

        public Object registerSource(android.net.Uri source, android.view.InputEvent event, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            return kotlin.Unit.INSTANCE;
        }

        public Object registerTrigger(android.net.Uri trigger, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
