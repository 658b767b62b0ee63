/*
 * Checks RateLimiter against Robolectric's system clock. With a positive interval, one acquire per
 * window is active, and a denied acquire is paused with an elapsedMillis value. An interval of 0
 * lets every acquire through, and a negative interval refuses every acquire.
 */
package throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.TimingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RateLimiterTest {

    @Test
    public void oneSlotPerIntervalThenANewWindow() {
        RateLimiter limiter = new RateLimiter();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        limiter.setInterval(500);

        // tryAcquire(false) only checks, so the acquire that follows still takes the window's
        // slot.
        assertTrue("a check alone takes no slot", limiter.tryAcquire(false).active);
        assertTrue(limiter.acquire().active);

        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        TimingState denied = limiter.acquire();
        assertFalse(denied.active);
        assertTrue(denied.paused);
        // 200 ms into the 500 ms window, the denial reports 300, that is 500 minus 200.
        assertEquals(300, denied.elapsedMillis);

        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // After 500 ms in total from the first acquire, a new window opens and acquire is active
        // again.
        assertTrue(limiter.acquire().active);
    }

    @Test
    public void zeroAllowsAllAndNegativeDeniesAll() {
        RateLimiter limiter = new RateLimiter();
        limiter.setInterval(0);
        assertTrue(limiter.acquire().active);
        assertTrue(limiter.acquire().active);

        limiter.setInterval(-1);
        TimingState denied = limiter.acquire();
        assertFalse(denied.active);
        // A refusal under a negative interval is not paused and reports 0.
        assertFalse(denied.paused);
        assertEquals(0, denied.elapsedMillis);
    }
}
