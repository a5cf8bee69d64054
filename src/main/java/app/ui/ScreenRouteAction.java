/*
 * Captures seven values and, when invoked, passes them unchanged to ComposeWidgets.ToggleRow along
 * with p1, then returns s6.o_2.a.
 */
package app.ui;

public final class ScreenRouteAction implements g7.e_2 {
    public final String route;
    public final boolean animated;
    public final g7.c_2 onChange;
    public final String title;
    public final boolean showBack;
    public final boolean showClose;
    public final int flags;

    public ScreenRouteAction(String route, boolean animated, g7.c_2 onChange, String title, boolean showBack, boolean showClose, int flags) {
        this.route = route;
        this.animated = animated;
        this.onChange = onChange;
        this.title = title;
        this.showBack = showBack;
        this.showClose = showClose;
        this.flags = flags;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        t1.e0 c = (t1.e0) p1;
        // p2 is ignored; the stored flags go through t1.p_2.A with bit 1 set, so flags 0 becomes 1
        // and flags 6 becomes 7.
        ComposeWidgets.ToggleRow(this.route, this.animated, this.onChange, this.title, this.showBack, this.showClose, c, t1.p_2.A(this.flags | 1));
        return s6.o_2.a;
    }
}
