/* Invented name of kotlin.text.Charsets: extends p7.a_2, its obfuscated name; DEFAULT_CHARSET is UTF_8. */
package text;

import java.nio.charset.Charset;

public final class Charsets extends p7.a_2 {
    public static final Charset DEFAULT_CHARSET = a;

    private Charsets() {
    }
}
