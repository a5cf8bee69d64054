package layout;

/** Stand-in (renderer): Placeable.PlacementScope (i3.b1_2) under an invented name. */
public class PlacementScope extends i3.b1_2 {
    public boolean motionFrameOfReferencePlacement;

    /** place at a packed IntOffset (x high, y low) */
    public static void placeAt(PlacementScope scope, Placeable placeable, long offset) {
        j(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        j(scope, placeable, x, y);
    }

    public static void placeRelativeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        j(scope, placeable, x, y);
    }
}
