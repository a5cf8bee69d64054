/* Invented name of kotlin.text.StringsKt: extends p7.i_2, its obfuscated name; each member hands on to the real one. */
package strings;

import kotlin.text.StringsKt;

public final class StringUtils extends p7.i_2 {
    private StringUtils() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
