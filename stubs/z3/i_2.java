package z3;

/** Stand-in (renderer): a boxed FontStyle (0 normal, 1 italic); a is its value. */
public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
