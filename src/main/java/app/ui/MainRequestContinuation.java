/*
 * Stores each result, sets label's top bit and re-enters ScreensKt.callApiSafely with three nulls
 * and itself; token and scope are not assigned here.
 */
package app.ui;

public final class MainRequestContinuation extends z6.c_2 {
    public String token;
    public g7.a_2 scope;
    public Object result;
    public int label;

    public MainRequestContinuation(x6.c_2 p1) {
        super(p1);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ScreensKt.callApiSafely(null, null, null, this);
    }
}
