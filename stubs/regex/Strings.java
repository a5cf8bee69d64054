/* Invented name of kotlin.text.StringsKt: extends p7.i_2, its obfuscated name; each member hands on to the real one. */
package regex;

import kotlin.text.StringsKt;

public final class Strings extends p7.i_2 {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return H0(text);
    }

    /** substringBefore$default: the input itself when the delimiter is missing. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
