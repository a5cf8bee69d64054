package v3;

/**
 * Stand-in (renderer, compile-level): MultiParagraph under its Java name: d the line of an offset, f a line's top, b
 * its bottom, g/h its left and right, e the cursor rectangle at an offset. Only R8-merged slices read it.
 */
public abstract class n_2 {
    public abstract int d(int offset);

    public abstract float f(int line);

    public abstract float b(int line);

    public abstract float g(int line);

    public abstract float h(int line);

    public abstract q2.c_2 e(int offset);

    /** didExceedMaxLines; a paragraph set laid out without a line limit never exceeds it. */
    public boolean getDidExceedMaxLines() {
        return false;
    }
}
