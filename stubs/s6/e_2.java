/* kotlin.LazyThreadSafetyMode under its obfuscated name (the real enum's constants). */
package s6;

import kotlin.LazyThreadSafetyMode;

public class e_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    protected e_2() {
    }
}
