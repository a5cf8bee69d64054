package w0;

import androidx.compose.foundation.layout.RowScope;

/** Stand-in (renderer): RowScopeInstance under its Java name; a() is Modifier.weight(1f). */
public class k1_2 implements RowScope, scopes.ButtonScope {
    public static final k1_2 a = new k1_2();

    public static k2.q_2 a() {
        return new w0_2(1f, true);
    }
}
