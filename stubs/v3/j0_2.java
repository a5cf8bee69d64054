package v3;

/**
 * Stand-in (renderer, compile-level): TextLayoutResult under its Java name: a its input (the text in a.a), b the
 * multi-paragraph; e and f a line's left and right. The view renderer's TextView lays text out itself, so none is
 * made; only R8-merged slices read it.
 */
public class j0_2 {
    public final Object a;
    public final n_2 b;

    public j0_2(Object layoutInput, n_2 multiParagraph) {
        this.a = layoutInput;
        this.b = multiParagraph;
    }

    /** getCursorRect: the cursor's rectangle at an offset. */
    public q2.c_2 b(int offset) {
        return b.e(offset);
    }

    /** hasVisualOverflow: the text needed more lines than it may show. */
    public boolean getHasVisualOverflow() {
        return b.getDidExceedMaxLines();
    }

    public float e(int line) {
        return b.g(line);
    }

    public float f(int line) {
        return b.h(line);
    }
}
