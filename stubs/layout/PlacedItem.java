package layout;

/** Stand-in (renderer): Placeable (i3.c1_2) under an invented name. */
public class PlacedItem extends Placeable {
    public PlacedItem(int width, int height) {
        super(width, height);
    }
}
