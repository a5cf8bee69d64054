/*
 * Converts a numeric argument to an int index, calls get on the stored list and returns null
 * whatever the list holds. All three kinds run identical steps.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Reads the item at the given index; the result is discarded.
public final class ListItemAccessor implements Function1 { public final int kind; public final List items;
@Override
    public final Object invoke(final Object index) {
        switch (kind) {
            case 0:
                {
                    // intValue truncates, so 2.9 becomes index 2. An index outside 0..size-1 makes
                    // get throw IndexOutOfBoundsException under the List contract.
                    final int it = ((Number) index).intValue();
                    items.get(it);
                    return null;
                }
            case 1:
                {
                    final int it = ((Number) index).intValue();
                    items.get(it);
                    return null;
                }
            default:
                {
                    final int it = ((Number) index).intValue();
                    items.get(it);
                    return null;
                }
        }
    }

    public ListItemAccessor(final int kind, final List items) {
        super();
        this.kind = kind;
        this.items = items;
    }
}
