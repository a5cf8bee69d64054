/*
 * Each method forwards its arguments to w0.n1_2.
 */
package layouts;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): SizeKt (w0.n1_2) under an invented name. */
public final class Layouts {
    private Layouts() {
    }

    public static k2.q_2 size(Modifier modifier, float size) {
        return w0.n1_2.g((k2.q_2) modifier, size);
    }

    public static k2.q_2 heightIn(Modifier modifier, float min, float max, int mask) {
        return w0.n1_2.d((k2.q_2) modifier, min, max, mask);
    }
}
