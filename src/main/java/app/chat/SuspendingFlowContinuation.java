/*
 * Resumes a SuspendingTask: p stores the incoming result, sets the top bit of label, and calls
 * flow.run again with itself as the continuation.
 */
package app.chat;

import app.account.SuspendingTask;

public final class SuspendingFlowContinuation extends z6.c_2 {
    public final SuspendingTask flow;
    public Object result;
    public int label;

    public SuspendingFlowContinuation(SuspendingTask suspendingTask, x6.c_2 continuation) {
        super(continuation);
        this.flow = suspendingTask;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.run(null, this);
    }
}
