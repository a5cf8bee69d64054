/*
 * Two merged classes under one obfuscated name: kotlin.jvm.internal.Ref.ObjectRef (made with no
 * argument; e is its element) and kotlin.text.Regex (made from a pattern; e is its native Pattern).
 * The real Regex is final, so this holds one and hands matches (b) and find (a, from 0) on to it.
 */
package h7;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class t_2 {
    public Object e;
    private final Regex regex;

    public t_2() {
        this.regex = null;
    }

    public t_2(String pattern) {
        this(new Regex(pattern));
    }

    public t_2(String pattern, RegexOption option) {
        this(new Regex(pattern, option));
    }

    private t_2(Regex regex) {
        this.regex = regex;
        this.e = regex.toPattern();
    }

    /** Regex.matches. */
    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }

    /** Regex.find(input, 0): the first match, or null. */
    public final app.text.MatchResult a(String input) {
        return p7.f_2.find(pattern(), input, 0);
    }

    /** The real Regex. */
    public final Regex regex() {
        return regex;
    }

    /** The native pattern, as e holds it. */
    public final Pattern pattern() {
        return (Pattern) e;
    }
}
