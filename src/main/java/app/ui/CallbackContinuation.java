/*
 * Re-entry object for ThreadApi.requestSettings. p stores the resumed result, sets the sign bit of
 * state, and calls requestSettings again with four null arguments and itself.
 */
package app.ui;

public final class CallbackContinuation extends z6.c_2 {
    public final ThreadApi owner;
    public Object result;
    public int state;
    public String key;

    public CallbackContinuation(ThreadApi owner, z6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        ThreadApi threadApi = this.owner;
        return threadApi.requestSettings(null, null, null, null, this);
    }
}
