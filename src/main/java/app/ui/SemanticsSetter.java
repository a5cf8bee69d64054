/*
 * Semantics callback that passes the stored enabled flag to s3.w_2.h on the receiver. All three
 * index branches do the same thing, so the index never changes the outcome, and each returns unit.
 */
package app.ui;

public final class SemanticsSetter implements g7.c_2 {
    public final int index;
    public final boolean enabled;

    public SemanticsSetter(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj) {
        int index = this.index;
        s3.y_2 receiver = (s3.y_2) obj;
        switch (index) {
            case 0:
                h7.k.f("$this$semantics", receiver);
                s3.w_2.h(receiver, this.enabled);
                break;
            case 1:
                h7.k.f("$this$semantics", receiver);
                s3.w_2.h(receiver, this.enabled);
                break;
            default:
                h7.k.f("$this$semantics", receiver);
                s3.w_2.h(receiver, this.enabled);
                break;
        }
        return s6.o_2.a;
    }
}
