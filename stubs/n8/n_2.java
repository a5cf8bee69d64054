/* okio.Okio (its JVM part) under its obfuscated name: a is its logger. */
package n8;

import java.util.logging.Logger;

public final class n_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private n_2() {
    }
}
