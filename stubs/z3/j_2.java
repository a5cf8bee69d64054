package z3;

/** Stand-in (renderer): a boxed FontSynthesis; a is its value. */
public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
