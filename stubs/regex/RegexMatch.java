/* Invented name of kotlin.text.MatchResult; p7.f_2, the obfuscated MatcherMatchResult, implements it. */
package regex;

public interface RegexMatch {
    m7.d_2 range();

    java.util.List groupValues();
}
