package z2;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

/** Stand-in (renderer): HapticFeedback under its Java name; a(type) performs it. */
public interface a_2 extends HapticFeedback {
    default void a(int type) {
        performHapticFeedback(type);
    }
}
