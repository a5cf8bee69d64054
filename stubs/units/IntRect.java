package units;

/** Stand-in (renderer): IntRect (h4.k) under an invented name. */
public class IntRect extends h4.k {
    public IntRect(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
