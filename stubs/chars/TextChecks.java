/* Invented name of kotlin.text.StringsKt: extends p7.i_2, its obfuscated name; each member hands on to the real one. */
package chars;

import kotlin.text.StringsKt;

public final class TextChecks extends p7.i_2 {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return s0(text);
    }
}
