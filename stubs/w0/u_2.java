package w0;

import androidx.compose.foundation.layout.ColumnScope;

/** Stand-in (renderer): ColumnScopeInstance under its Java name; a(fill) and b(scope) are Modifier.weight(1f). */
public class u_2 implements ColumnScope, layout.GroupScope, layouts.GroupScope, scopes.GroupScope {
    public static final u_2 a = new u_2();

    public k2.q_2 a(boolean fill) {
        return new w0_2(1f, fill);
    }

    public static k2.q_2 b(u_2 scope) {
        return new w0_2(1f, true);
    }
}
