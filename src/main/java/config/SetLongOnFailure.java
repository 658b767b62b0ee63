/*
 * Failure listener that ignores the exception and writes its stored long into the AtomicLong held
 * in the target ParamsBuilder's state field.
 */
package config;

import app.db.ParamsBuilder;

import com.google.android.gms.internal.measurement.n4_2;

import java.util.concurrent.atomic.AtomicLong;

public final class SetLongOnFailure implements tasks.FailureListener {
    public Object target;
    public long value;

    public SetLongOnFailure(ParamsBuilder paramsBuilder, long value) {
        this.target = paramsBuilder;
        this.value = value;
    }

    @Override
    public final void onFailure(Exception exc) {
        ParamsBuilder paramsBuilder = (ParamsBuilder) this.target;
        ((AtomicLong) paramsBuilder.state).set(this.value);
    }

    /**
     * Second form keeps a Subject as target after passing it to n4_2.l; value is left at 0.
     */
    public SetLongOnFailure(common.Subject subject) {
        n4_2.l(subject);
        this.target = subject;
    }
}
