/*
 * Stand-in (renderer, compile-level): the restart block of foundation's LazyColumn under an invented name, holding
 * the arguments and changed masks to recompose with. Only the R8-merged lazy column slice
 * (auth.util.AuthUtils.lazyColumn, which nothing calls, and which the renderer's LazyColumn stands in for) makes it.
 */
package lazylist;

import kotlin.jvm.functions.Function2;

public final class ListRestart implements Function2<Object, Object, Object> {
    public final Object[] arguments;
    public final int changed;
    public final int changed1;

    public ListRestart(Object modifier, Object state, Object padding, Object fling, boolean userScrollEnabled, Object overscroll,
            Object horizontalAlignment, Object arrangement, Object content, int changed, int changed1) {
        this.arguments = new Object[] {modifier, state, padding, fling, userScrollEnabled, overscroll, horizontalAlignment, arrangement, content};
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("the view renderer's LazyColumn recomposes itself");
    }
}
