/*
 * Keeps the suspended state of a ResultCollector's collect call. When resumed, it stores the
 * result, sets label's sign bit and calls collect again with itself.
 */
package app.summary;

import coroutines.StepContinuation;

public final class RunContinuation extends StepContinuation {
    public final ResultCollector owner;
    public Object result;
    public int label;

    public RunContinuation(ResultCollector owner, StepContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
