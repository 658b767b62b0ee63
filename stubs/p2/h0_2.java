/*
 * Stand-in for GraphRequestAsyncTask of the social-login SDK (named h0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package p2;

import android.os.AsyncTask;

public class h0_2 extends AsyncTask {
    public h0_2(j0_2 arg) {
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
