package a4;

/** Stand-in (renderer): TextFieldValue: a the text, b the selection (a packed TextRange), c the composition range or null. */
public final class e0 {
    public final v3.g_2 a;
    public final long b;
    public final v3.l0_2 c;

    public e0(v3.g_2 text, long selection, v3.l0_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** TextFieldValue(text, selection) with the composition left out (mask 4). */
    public e0(String text, long selection, int mask) {
        this(new v3.g_2(text), selection, null);
    }
}
