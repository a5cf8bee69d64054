/* Invented name of kotlin.text.StringsKt: extends p7.i_2, its obfuscated name; each member hands on to the real one. */
package app.text;

import kotlin.text.StringsKt;

public final class Text extends p7.i_2 {
    private Text() {
    }

    public static CharSequence trim(CharSequence text) {
        return H0(text);
    }
}
