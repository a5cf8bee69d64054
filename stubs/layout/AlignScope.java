package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in (renderer): BoxScopeInstance (w0.r_2) under an invented name; align is e. */
public class AlignScope extends w0.r_2 {
    public static final AlignScope instance = new AlignScope();

    public k2.q_2 align(Modifier modifier, Alignment alignment) {
        return e((k2.q_2) modifier, alignment);
    }
}
