/*
 * Carries the suspended state of EventManager.processQueue: invokeSuspend stores the resumed value
 * in result and calls processQueue again with this same object, so label and result persist
 * between suspension points.
 */
package app.events;

import com.calvomex.insights.classes.EventManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessQueueContinuation extends ContinuationImpl {
    public EventManager processor;
    public int label;
    public Object result;
    public final EventManager eventManager;

    public ProcessQueueContinuation(EventManager manager, Continuation completion) {
        super(completion);
        eventManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of the label before calling back into processQueue.
        label |= Integer.MIN_VALUE;
        return eventManager.processQueue(this);
    }
}
