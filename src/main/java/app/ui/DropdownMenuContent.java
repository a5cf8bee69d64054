/*
 * Fills a dropdown menu with one q1.o_2.b entry per WorkspaceChoice in $items.all. Each entry gets
 * a leading ScreenLambda(2, item, $state) and a cached WorkspaceSelectAction. The entry whose id
 * equals $selected.id also gets a trailing TextLabelContent built from $title and $state. When
 * $composer.O returns false, only $composer.R runs and nothing is emitted.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class DropdownMenuContent implements g7.f_2 {
    public final Workspaces $items;
    public final g7.c_2 $onSelect;
    public final app.icons.ColorScheme $state;
    public final WorkspaceChoice $selected;
    public final String $title;
    public final t1.v0_2 $style;

    public DropdownMenuContent(Workspaces $items, WorkspaceChoice selected, g7.c_2 onSelect, String $title, app.icons.ColorScheme $state, t1.v0_2 $style) {
        this.$items = $items;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$title = $title;
        this.$state = $state;
        this.$style = $style;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        w0.u_2 $this$DropdownMenu = (w0.u_2) p1;
        t1.e0 $composer = (t1.e0) p2;
        int $changed = (Integer) p3;
        h7.k.f("$this$DropdownMenu", $this$DropdownMenu);
        if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
            // $items.all is cast to List and each element to WorkspaceChoice, so any other content
            // throws ClassCastException.
            Iterator it = ((List) this.$items.all).iterator();
            while (it.hasNext()) {
                WorkspaceChoice item = (WorkspaceChoice) it.next();
                boolean $dirty = false;
                // Matching is by id through h7.k.b, so two distinct objects with the same id both
                // count as active.
                boolean active = h7.k.b(item.id, this.$selected.id);
                // Only the active entry gets a trailing icon
                e2.g_2 trailing$capt;
                if (active) {
                    // Both branches call W with their own key and close with p(false), keeping the
                    // calls balanced whichever way active goes.
                    $composer.W(-1197461049);
                    trailing$capt = e2.m_2.d(
                        -726544660,
                        new TextLabelContent(
                            this.$title,
                            this.$state),
                        $composer);
                    $composer.p(false);
                } else {
                    $composer.W(-1197346814);
                    $composer.p(false);
                    trailing$capt = null;
                }
                e2.g_2 leading$capt = e2.m_2.d(
                    -2083767330,
                    new ScreenLambda(
                        2,
                        item,
                        this.$state),
                    $composer);
                // The |= operator on booleans does not short-circuit, so g, f and h all run on
                // every pass. If any returns true, a new WorkspaceSelectAction replaces the cached
                // one.
                $dirty |= $composer.g(active);
                $dirty |= $composer.f(this.$onSelect);
                $dirty |= $composer.h(item);
                Object action$iv = $composer.L();
                if ($dirty || action$iv == t1.j_2.a) {
                    action$iv = new WorkspaceSelectAction(
                        active,
                        this.$onSelect,
                        item,
                        this.$style);
                    $composer.g0(action$iv);
                }
                q1.o_2.b(
                    leading$capt,
                    (g7.a_2) action$iv,
                    null, null,
                    trailing$capt,
                    false, null, null,
                    $composer,
                    6, 492);
            }
        } else {
            $composer.R();
        }
        return s6.o_2.a;
    }
}
