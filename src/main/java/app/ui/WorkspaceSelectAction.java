package app.ui;

/**
 * A workspace menu entry's click (DropdownMenuContent): the menu closes, and a workspace other than the active one
 * goes to the select callback.
 */
public final class WorkspaceSelectAction implements g7.a_2 {
    public final boolean active;
    public final g7.c_2 onSelect;
    public final WorkspaceChoice item;
    public final t1.v0_2 expanded;

    public WorkspaceSelectAction(boolean active, g7.c_2 onSelect, WorkspaceChoice item, t1.v0_2 expanded) {
        this.active = active;
        this.onSelect = onSelect;
        this.item = item;
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        expanded.setValue(Boolean.FALSE);
        if (!active) {
            onSelect.g(item);
        }
        return s6.o_2.a;
    }
}
