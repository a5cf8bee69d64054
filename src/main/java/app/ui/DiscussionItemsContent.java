/*
 * Row-item callback that takes the MenuDestination at each position in the items list and hands it
 * to ScreensKt.showDiscussionTabs. It marks the destination selected only when it is DISCUSSIONS,
 * and gives it a ReaderTask with index 0 as the click action, which forwards an OpenSection for
 * that destination to the stored callback.
 */
package app.ui;

import java.util.List;

/** Shows one menu destination entry per item. */
public final class DiscussionItemsContent implements g7.g_2 {

    public final List items;
    public final g7.c_2 callback;

    public DiscussionItemsContent(a7.b_2 items, MenuState state, g7.c_2 callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        y0.c_2 flowRowScope = (y0.c_2) obj;
        int position = ((Number) obj2).intValue();
        t1.e0 composer = (t1.e0) obj3;
        int changed = ((Number) obj4).intValue();
        // Worked example: with changed = 0 and both checks false, changed becomes 2 | 16 = 18; 18
        // & 147 is 18, not 146, so the second argument to composer.O is true.
        if ((changed & 6) == 0) {
            changed |= composer.f(flowRowScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(position) ? 32 : 16;
        }
        if (composer.O(changed & 1, (changed & 147) != 146)) {
            MenuDestination menuDestination = (MenuDestination) this.items.get(position);
            composer.W(-1005390089);
            boolean selected = menuDestination == MenuDestination.DISCUSSIONS;
            g7.c_2 body = this.callback;
            boolean changedInputs = composer.f(body) | composer.d(menuDestination.ordinal());
            Object value = composer.L();
            // A new ReaderTask is built only when the callback or ordinal check reports true or
            // the stored value equals t1.j_2.a; otherwise the object read from composer.L() is
            // reused.
            if (changedInputs || value == t1.j_2.a) {
                value = new ReaderTask(0, body, menuDestination);
                composer.g0(value);
            }
            ScreensKt.showDiscussionTabs(menuDestination, selected, (kotlin.jvm.functions.Function0) value, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
