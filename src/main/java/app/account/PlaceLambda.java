package app.account;

import layout.Placeable;
import layout.PlacementScope;

/**
 * Placement blocks of one placeable, chosen by kind: 4 places it at the layout's start (the table's fixed-column
 * layout, app.chat.FixedColumnMeasurePolicy, which takes the chosen child's own size).
 */
public final class PlaceLambda implements functions.Body {
    public final Placeable placeable;
    public final int kind;

    public PlaceLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind != 4) {
            throw new IllegalStateException("no placement block of kind " + kind);
        }
        PlacementScope.placeRelative((PlacementScope) scope, placeable, 0, 0);
        return s6.o_2.a;
    }
}
