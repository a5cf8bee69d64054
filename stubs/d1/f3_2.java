package d1;

/**
 * Stand-in (renderer, compile-level): foundation's TextLinkScope under its Java name: b the text with its links, c the
 * annotators that restyle it. The renderer's Text shows links as clickable spans without it; only R8-merged slices
 * (app.account.ActionTask kind 1) read it.
 */
public final class f3_2 {
    public v3.g_2 b;
    public final i2.s_2 c;

    public f3_2(v3.g_2 text, i2.s_2 annotators) {
        this.b = text;
        this.c = annotators;
    }
}
