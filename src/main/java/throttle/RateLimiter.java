package throttle;

import android.os.SystemClock;

import app.config.TimingState;

/**
 * Allows one reserved slot per interval. An interval of 0 disables throttling;
 * a negative interval blocks every request.
 */
public final class RateLimiter {

    public long lastCheck = 0;
    public long interval = 0;
    public boolean throttled = false;

    // ---- Public API -------------------------------------------------------

    /**
     * Attempts to acquire a slot and marks it as taken.
     */
    public synchronized TimingState acquire() {
        return tryAcquire(true);
    }

    /** True when the interval is 0 — no throttling required. */
    public synchronized boolean isDisabled() {
        return interval == 0;
    }

    /** Sets the interval and starts a new window if the current one has elapsed. */
    public synchronized void setInterval(long newInterval) {
        interval = newInterval;
        // elapsedRealtime keeps counting through deep sleep and is not affected by wall-clock
        // changes.
        long nowMs = SystemClock.elapsedRealtime();
        // A new window opens once a full interval has passed since lastCheck, so shortening the
        // interval can end the current window early.
        if (nowMs >= lastCheck + interval) {
            lastCheck = nowMs;
            throttled = false;
        }
    }

    /**
     * Checks whether a slot is free in the current window.
     * @param reserve If true, marks the slot as taken until the window ends.
     */
    public final synchronized TimingState tryAcquire(boolean reserve) {
        synchronized (this) {
            // A negative interval denies every request with a zero wait and leaves the window
            // state unchanged.
            if (interval < 0) return new TimingState(false, false, 0);
        }
        if (isDisabled()) return new TimingState(true, true, 0);

        long nowMs = SystemClock.elapsedRealtime();

        if (nowMs >= lastCheck + interval) {
            lastCheck = nowMs;
            throttled = false;
        }

        if (throttled) {
            // This is the remaining wait. For example, lastCheck 1000, interval 500 and now 1200
            // give 300 ms. It is clamped to 0 if the window ends between the two clock reads.
            long ttl = lastCheck + interval - SystemClock.elapsedRealtime();
            return new TimingState(false, true, Math.max(0, ttl));
        }

        // With reserve false this only reports availability and does not take the slot.
        if (reserve) {
            throttled = true;
        }
        return new TimingState(true, true, 0);
    }
}
