package g4;

/** Stand-in (renderer): TextDecoration under its Java name; a is the mask (1 underline, 2 line-through). */
public final class l_2 {
    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
