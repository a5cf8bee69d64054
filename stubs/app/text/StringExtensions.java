/* Invented name of kotlin.text.StringsKt: extends p7.i_2, its obfuscated name; each member hands on to the real one. */
package app.text;

import kotlin.text.StringsKt;

public final class StringExtensions extends p7.i_2 {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return H0(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return u0(text, c, startIndex, mask);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String drop(String text, int count) {
        return StringsKt.drop(text, count);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean contains(CharSequence text, char c) {
        return j0(text, c);
    }
}
