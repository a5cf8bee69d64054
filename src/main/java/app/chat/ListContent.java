/*
 * Passes the captured items and list state, with the composer, to AppHelpers.renderRows, using
 * t1.p_2.A(flags | 0x1) as the changed value; both kind branches make the same call.
 */
package app.chat;

import app.AppHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link AppHelpers#renderRows}. */
public final class ListContent implements Function2 {
    public final int kind;
    public final List items;
    public final y0.r_2 listState;
    public final int flags;

    public ListContent(List items, y0.r_2 listState, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.listState = listState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        int kind = this.kind;
        t1.e0 composer = (t1.e0) value;
        ((Integer) value2).intValue();
        switch (kind) {
            case 0: {
                // The lowest bit is set: flags 6 gives 7, while an odd value such as 5 stays 5.
                int changed = t1.p_2.A(flags | 0x1);
                AppHelpers.renderRows(items, listState, composer, changed);
                break;
            }
            default: {
                int changed = t1.p_2.A(flags | 0x1);
                AppHelpers.renderRows(items, listState, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
