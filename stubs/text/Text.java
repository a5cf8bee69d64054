/* Invented name of kotlin.text.StringsKt: extends p7.i_2, its obfuscated name; each member hands on to the real one. */
package text;

import kotlin.text.StringsKt;

public final class Text extends p7.i_2 {
    private Text() {
    }

    public static CharSequence trim(CharSequence text) {
        return H0(text);
    }

    public static boolean isBlank(CharSequence text) {
        return s0(text);
    }

    public static java.util.List split(CharSequence text, String[] delimiters) {
        return D0(text, delimiters);
    }
}
