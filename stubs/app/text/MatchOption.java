/* Invented name of kotlin.text.RegexOption: extends p7.h_2, its obfuscated name. */
package app.text;

import kotlin.text.RegexOption;

public final class MatchOption extends p7.h_2 {
    public static final RegexOption DOT_MATCHES_ALL = RegexOption.DOT_MATCHES_ALL;

    private MatchOption() {
    }
}
