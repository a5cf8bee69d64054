/* kotlin.text.RegexOption under its obfuscated name (the real enum's constants). */
package p7;

import kotlin.text.RegexOption;

public class h_2 {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;

    protected h_2() {
    }
}
