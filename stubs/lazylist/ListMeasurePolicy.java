/*
 * Stand-in (renderer, compile-level): foundation's lazy list measure policy (rememberLazyListMeasurePolicy) under an
 * invented name, holding what it measures with. The view renderer measures its lists as views, so it only holds them.
 */
package lazylist;

import kotlin.reflect.KProperty0;

public final class ListMeasurePolicy {
    public final ListState state;
    public final layout.Padding padding;
    public final KProperty0<?> itemProvider;
    public final layout.Spacing arrangement;
    public final coroutines.Scope scope;
    public final platform.Environment environment;
    public final Object stickyPlacement;
    public final ui.HorizontalAlign horizontalAlignment;

    public ListMeasurePolicy(ListState state, layout.Padding padding, KProperty0<?> itemProvider, layout.Spacing arrangement,
            coroutines.Scope scope, platform.Environment environment, Object stickyPlacement, ui.HorizontalAlign horizontalAlignment) {
        this.state = state;
        this.padding = padding;
        this.itemProvider = itemProvider;
        this.arrangement = arrangement;
        this.scope = scope;
        this.environment = environment;
        this.stickyPlacement = stickyPlacement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
