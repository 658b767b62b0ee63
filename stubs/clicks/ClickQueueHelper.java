/*
 * Stand-in for the embedded attribution tracker's clicks queue sender; nothing is sent here: only the members the tracker's code calls.
 */
package clicks;

import android.util.Pair;

import app.jobs.JobContext;
import app.logging.TaggedLogger;
import db.EventQueue;
import worker.JobOutcome;

public final class ClickQueueHelper {

    public static Pair<Boolean, JobOutcome> queue(TaggedLogger logger, int index, JobContext context, EventQueue queue) {
        return new Pair<>(false, JobOutcome.empty());
    }
}
