/*
 * Stores the result, sets label's top bit (0x80000000) and calls owner.fetchPage with null and
 * itself; token is not assigned within this class.
 */
package app.ui;

public final class RefreshContinuation extends z6.c_2 {
    public String token;
    public Object result;
    public int label;
    public final ThreadsViewModel owner;

    public RefreshContinuation(ThreadsViewModel p1, z6.c_2 p2) {
        super(p2);
        this.owner = p1;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchPage(null, this);
    }
}
