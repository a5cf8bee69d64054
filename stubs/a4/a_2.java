package a4;

/** Stand-in (renderer, compile-level): CommitTextCommand under its Java name: the text committed and the new cursor position relative to it. */
public final class a_2 implements h_2 {
    public final v3.g_2 a;
    public final int b;

    public a_2(v3.g_2 text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
