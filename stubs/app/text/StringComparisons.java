/* Invented name of kotlin.text.StringsKt: extends p7.p_2, its obfuscated name; each member hands on to the real one. */
package app.text;

import kotlin.text.StringsKt;

public final class StringComparisons extends p7.p_2 {
    private StringComparisons() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return f0(text, prefix, ignoreCase);
    }
}
