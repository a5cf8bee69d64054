package a4;

/**
 * Stand-in (renderer, compile-level): Compose UI's EditingBuffer under its Java name: a the text (a gap buffer: c() its
 * length), b and c the selection's start and end, c() the composition range or null. Only R8-merged slices (the edit
 * processor in app.auth.AuthManager tag 8) read it.
 */
public class j_2 {
    public final Text a;
    public int b;
    public int c;
    private v3.l0_2 composition;

    public j_2(String text, long selection) {
        this.a = new Text(text);
        this.b = (int) (selection >> 32);
        this.c = (int) selection;
    }

    public v3.l0_2 c() {
        return composition;
    }

    /** PartialGapBuffer: c() its length. */
    public static final class Text {
        private final StringBuilder text;

        public Text(String text) {
            this.text = new StringBuilder(text);
        }

        public int c() {
            return text.length();
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
