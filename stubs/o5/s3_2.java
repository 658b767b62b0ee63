/*
 * Stand-in for AppMeasurementJobService helper of Google Play services measurement (named s3_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package o5;

import android.app.job.JobParameters;

public class s3_2 {
    public void c(JobParameters arg) {
    }
}
