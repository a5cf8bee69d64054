package g4;

/** Stand-in (renderer): a boxed LineBreak (a: its value). */
public final class d_2 {
    public final int a;

    public d_2(int value) {
        this.a = value;
    }
}
