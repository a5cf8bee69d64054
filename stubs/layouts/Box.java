package layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in (renderer): BoxKt.Box(modifier) (w0.n_2.a) under an invented name. */
public final class Box {
    private Box() {
    }

    public static void show(Modifier modifier, Composer composer, int changed) {
        w0.n_2.a((k2.q_2) modifier, composer, changed);
    }
}
