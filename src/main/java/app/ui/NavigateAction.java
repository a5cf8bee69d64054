/*
 * Binds a callback to one ThreadItem. a() reads item.id when it runs, and kind picks which open
 * event carries that id.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends an open event carrying the item's id to the callback.
public final class NavigateAction implements g7.a_2 { public final int kind; public final Function1 callback; public final ThreadItem item;
    @Override
    public final Object a() {
        // Kind 0 sends OpenItem; every other kind sends OpenThread.
        switch (kind) {
            case 0:
                {
                    final OpenItem event = new OpenItem(item.id);
                    this.callback.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final OpenThread event = new OpenThread(item.id);
                    this.callback.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Arguments arrive as callback, item, kind, which is not the field order.
     */
    public NavigateAction(final Function1 callback, final ThreadItem item, final int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }
}
