/*
 * Stand-in for the embedded attribution tracker's updates queue sender; nothing is sent here: only the members the tracker's code calls.
 */
package payload;

import android.util.Pair;

import app.jobs.JobContext;
import app.logging.TaggedLogger;
import db.UpdatesQueue;
import task.JobResult;

public final class PayloadBuilder {

    public static Pair<Boolean, JobResult> build(TaggedLogger logger, int sequence, JobContext context, UpdatesQueue queue) {
        return new Pair<>(false, JobResult.success());
    }
}
