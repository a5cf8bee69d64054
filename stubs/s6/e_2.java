/* kotlin.LazyThreadSafetyMode under its obfuscated name (the real enum's constants). */
package s6;

import kotlin.LazyThreadSafetyMode;

public final class e_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private e_2() {
    }
}
