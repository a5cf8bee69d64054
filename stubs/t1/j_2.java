package t1;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.Composer.Companion: a = Empty, the runtime's own marker of an unfilled slot. */
public final class j_2 {

    public static final Object a = Composer.Companion.getEmpty();

    private j_2() {
    }
}
