/*
 * kotlin.text.StringsKt (its CharSequence part) under its obfuscated name; each member hands on to
 * the real one, the $default forms with their defaults filled in. The invented string helpers
 * extend it.
 */
package p7;

import java.util.List;

import kotlin.text.StringsKt;

public class i_2 {
    protected i_2() {
    }

    /** trim. */
    public static CharSequence H0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank. */
    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimEnd. */
    public static CharSequence I0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** substringAfter$default: the input itself when the delimiter is missing. */
    public static String E0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** split$default (not ignoring case, no limit). */
    public static List D0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf$default(char) from startIndex; the mask (6) defaults ignoreCase. */
    public static int p0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** lastIndexOf$default(char); the mask (6) defaults startIndex to the last index. */
    public static int u0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** contains$default(char). */
    public static boolean j0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** endsWith$default(CharSequence). */
    public static boolean l0(CharSequence text, CharSequence suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** replaceRange. */
    public static CharSequence z0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }
}
