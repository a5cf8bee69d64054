/*
 * Invented name of kotlin.text.Regex: an h7.t_2, its obfuscated name (value is the native Pattern,
 * like e); find, matches, replace and split hand on to the real Regex.
 */
package app.lang;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.RegexOption;

public final class ConnectionStateHolder extends h7.t_2 {
    public final Pattern value;

    public ConnectionStateHolder(String pattern) {
        super(pattern);
        this.value = pattern();
    }

    public ConnectionStateHolder(String pattern, RegexOption option) {
        super(pattern, option);
        this.value = pattern();
    }

    public app.text.MatchResult find(String input) {
        return a(input);
    }

    public boolean matches(CharSequence input) {
        return b(input);
    }

    /** Regex.replace(input, replacement): every match replaced. */
    public String replace(CharSequence input, String replacement) {
        return regex().replace(input, replacement);
    }

    /** Regex.split(input, 0). */
    public static List split(ConnectionStateHolder regex, CharSequence input) {
        return regex.regex().split(input, 0);
    }
}
