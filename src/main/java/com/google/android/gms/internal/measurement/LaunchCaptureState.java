/*
 * The SDK's launch-capture state (a merged class): running whether a capture runs, job its job,
 * attempts the attempts, set by ParamsBuilder, CaptureTask and EventBus; equal is the null-safe
 * equals LogTag uses.
 */
package com.google.android.gms.internal.measurement;

import java.util.Objects;

import kotlinx.coroutines.Job;

public final class LaunchCaptureState {
    public static boolean running;
    public static Job job;
    public static int attempts;

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
