package d1;

/**
 * Stand-in (renderer, compile-level): foundation's TextLayoutResultProxy under its Java name: a the layout result, d
 * a position translated into the text's coordinates. Only R8-merged slices read it.
 */
public class a3_2 {
    public final v3.j0_2 a;

    public a3_2(v3.j0_2 value) {
        this.a = value;
    }

    public long d(long position) {
        return position;
    }
}
