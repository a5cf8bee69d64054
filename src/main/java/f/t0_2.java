package f;

import app.chat.MenuPlace;
import app.chat.PanelsKt;
import app.ui.MenuContent;

/**
 * Composable lambdas R8 merged into one class, chosen by kind. Kind 5 is the thread menu's popup content
 * (app.chat.OverlayScreensKt.showToggleMenu): a card holding the menu's items (app.ui.MenuContent kind 1 over the
 * thread's place, onEvent and whether it is archived).
 */
public final class t0_2 implements g7.e_2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public t0_2(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        if (kind != 5) {
            throw new IllegalStateException("no composable lambda of kind " + kind);
        }
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            MenuContent items = new MenuContent((MenuPlace) first, (kotlin.jvm.functions.Function1) second, flag);
            PanelsKt.showCard(null, e2.m_2.d(-1151573497, items, composer), composer, 48, 1);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
