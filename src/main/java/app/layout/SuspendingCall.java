/*
 * Continuation state for d_2.a. p stores the resumed result, sets the sign bit of label and calls
 * d_2.a again, passing this object as the continuation.
 */
package app.layout;

public final class SuspendingCall extends z6.c_2 {
    public q2.c_2 rect;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final d_2 owner;

    public SuspendingCall(d_2 owner, z6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // z6.c_2
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
