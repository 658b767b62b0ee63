/*
 * Stand-in for the embedded attribution tracker's sessions queue sender; nothing is sent here: only the members the tracker's code calls.
 */
package processing;

import android.util.Pair;

import app.jobs.JobContext;
import app.logging.TaggedLogger;
import db.PayloadQueue;
import results.JobResult;

public final class PayloadQueueProcessor {

    public static Pair<Boolean, JobResult> process(TaggedLogger logger, int sessionId, JobContext context, PayloadQueue queue) {
        return new Pair<>(false, JobResult.create());
    }
}
