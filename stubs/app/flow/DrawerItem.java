package app.flow;

/** Stand-in (renderer, compile-level): material3's drawer sheet offset lambda under an invented name: state its drawer state. */
public final class DrawerItem {
    public final sheets.DrawerState state;

    public DrawerItem(sheets.DrawerState state) {
        this.state = state;
    }
}
