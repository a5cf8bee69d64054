/*
 * kotlin.text.StringsKt (its String part) under its obfuscated name; each member hands on to the
 * real one.
 */
package p7;

import kotlin.text.StringsKt;

public class p_2 {
    protected p_2() {
    }

    /** startsWith(String, String, ignoreCase). */
    public static boolean f0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith$default(String, String). */
    public static boolean Y(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** replace$default(String, String, String). */
    public static String d0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace$default(String, char, char). */
    public static String c0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** toLongOrNull. */
    public static Long h0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
