package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ArrangementSpec;
import androidx.compose.ui.unit.Dp;

/** Stand-in (renderer): Arrangement under its Java name: a Start, c Top, g spacedBy. */
public final class h_2 {
    public static final f_2 a = (f_2) Arrangement.INSTANCE.getStart();
    public static final f_2 c = (f_2) Arrangement.INSTANCE.getTop();

    private h_2() {
    }

    /** spacedBy(space) */
    public static f_2 g(float space) {
        return new ArrangementSpec(space, 0);
    }
}
