/* Invented name of kotlin.LazyThreadSafetyMode: extends s6.e_2, its obfuscated name. */
package app.util;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode extends s6.e_2 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private LazyMode() {
    }
}
