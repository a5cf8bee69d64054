package e7;

import java.util.ArrayList;
import java.util.List;

/**
 * A merged lambda holder of the Compose runtime (saveable), chosen by kind. 1: listSaver's save, which runs the
 * given save lambda (a g7.e_2 over the saver scope and the value), checks that every item of the list can be saved
 * and gives the list as an ArrayList, or null when it is empty.
 */
public final class m_2 implements g7.e_2 {
    public final int kind;
    public final Object captured;

    public m_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object e(Object scope, Object value) {
        if (kind != 1) {
            throw new IllegalStateException("e7.m_2 kind " + kind);
        }
        h2.b_2 saverScope = (h2.b_2) scope;
        List<?> list = (List<?>) ((g7.e_2) captured).e(saverScope, value);
        for (Object item : list) {
            if (item != null && !saverScope.canBeSaved(item)) {
                throw new IllegalArgumentException("item can't be saved");
            }
        }
        return list.isEmpty() ? null : new ArrayList<>(list);
    }
}
