/*
 * Keeps a suspended state for owner's process call, made up of a pending job, a value and a step
 * label. When resumed, it re-enters process with itself as the last argument.
 */
package app.summary;

import coroutines.StepContinuation;
import support.Log2;

public final class AudioStopContinuation extends StepContinuation {
    public final Log2 owner;
    public PendingJob result;
    public Object value;
    public int label;

    public AudioStopContinuation(Log2 owner, StepContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object proceed(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
