/*
 * Stand-in (renderer): Compose UI's MultiParagraph (v3.n_2) under an invented name. The renderer lays no
 * text out itself (a TextView does), so a text is one line at the origin.
 */
package text;

public class ParagraphSet extends v3.n_2 {
    /** The line holding the offset. */
    public int lineForOffset(int offset) {
        return d(offset);
    }

    @Override
    public int d(int offset) {
        return 0;
    }

    @Override
    public float f(int line) {
        return 0f;
    }

    @Override
    public float b(int line) {
        return 0f;
    }

    @Override
    public float g(int line) {
        return 0f;
    }

    @Override
    public float h(int line) {
        return 0f;
    }

    @Override
    public q2.c_2 e(int offset) {
        return new q2.c_2(0f, 0f, 0f, 0f);
    }
}
