package g4;

/** Stand-in (renderer): a boxed TextAlign (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
public class k {
    public final int a;

    public k(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
