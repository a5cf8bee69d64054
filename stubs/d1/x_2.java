package d1;

/**
 * Stand-in (compile-level): a lambda group under its Java name (R8 merged them), chosen by kind. Kind 25 is the
 * Recomposer's snapshot apply observer (a Function2 of the applied set and the snapshot) that an R8-merged slice of
 * the runtime's own runner (app.account.TaskCoroutine selector 12, which nothing makes) registers; the runtime's own
 * Recomposer registers its own.
 */
public final class x_2 implements g7.e_2 {
    public final int kind;
    public final Object captured;

    public x_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object e(Object changed, Object snapshot) {
        throw new UnsupportedOperationException("the runtime's own Recomposer observes applied snapshots");
    }
}
