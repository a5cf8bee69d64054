/*
 * Resume frame for a suspended handler call: p stores the delivered value in result, flags label
 * and calls handler.p again with this frame.
 */
package app.chat;

public final class HandleContinuation extends z6.c_2 {
    public Object result;
    public int label;
    public final k5.h_2 handler;

    public HandleContinuation(k5.h_2 handler, x6.c_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.handler.p(null, this);
    }
}
