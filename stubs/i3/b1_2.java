package i3;

/** Stand-in (renderer): Placeable.PlacementScope; j places a placeable at x, y. */
public class b1_2 {
    public static void j(b1_2 scope, c1_2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
