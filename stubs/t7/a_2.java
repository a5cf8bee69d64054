/*
 * kotlinx.coroutines.channels.BufferOverflow under its obfuscated name (the real enum's constants;
 * the real enum is final, so a variable of this type is declared as the real one).
 */
package t7;

import kotlinx.coroutines.channels.BufferOverflow;

public final class a_2 {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private a_2() {
    }
}
