package f;

/**
 * Function0 lambdas R8 merged into one class, chosen by kind. Kind 3 is what PlacementLogger's snapshot flow
 * watches: the thread list's first visible item index.
 */
public final class r0_2 implements g7.a_2 {
    public final Object captured;
    public final int kind;

    public r0_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 3:
                return ((y0.r_2) captured).getFirstVisibleItemIndex();
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
