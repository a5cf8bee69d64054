package layout;

/** Stand-in (renderer): Placeable.PlacementScope (i3.b1_2) under an invented name. */
public class Placement extends PlacementScope {
    public static void place(Placement scope, i3.c1_2 placeable, int x, int y) {
        j(scope, placeable, x, y);
    }
}
