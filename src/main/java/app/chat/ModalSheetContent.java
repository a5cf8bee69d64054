/*
 * Passes its five stored values to OverlayScreensKt.showToggleMenu, along with the composer, each
 * time it is invoked.
 */
package app.chat;

/**
 * Composable content that shows the toggle menu.
 */
public final class ModalSheetContent implements g7.e_2 {
    public final boolean visible;
    public final g7.a_2 onSelect;
    public final boolean enabled;
    public final MenuPlace place;
    public final g7.c_2 body;

    /**
     * The trailing int parameter is not stored.
     */
    public ModalSheetContent(boolean visible, MenuPlace menuPlace, boolean enabled, g7.a_2 action, g7.c_2 body, int i) {
        this.visible = visible;
        this.place = menuPlace;
        this.enabled = enabled;
        this.onSelect = action;
        this.body = body;
    }

    @Override // g7.e_2
    public final Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change flags are only unboxed. The flags passed on come from t1.p_2.A(1).
        int changed = t1.p_2.A(1);
        OverlayScreensKt.showToggleMenu(this.visible, this.place, this.enabled, this.onSelect, this.body, composer, changed);
        return s6.o_2.a;
    }
}
