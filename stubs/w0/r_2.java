package w0;

import androidx.compose.foundation.layout.AlignElement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): BoxScopeInstance under its Java name; e is Modifier.align. */
public class r_2 implements BoxScope {
    public static final r_2 b = new r_2();

    public k2.q_2 e(k2.q_2 modifier, Alignment alignment) {
        return modifier.c(new AlignElement(alignment.gravity()));
    }
}
