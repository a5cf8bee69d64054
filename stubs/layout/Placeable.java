package layout;

/** Stand-in (renderer): Placeable (i3.c1_2) under an invented name; width and height are its d and e. */
public class Placeable extends i3.c1_2 {
    public final int width;
    public final int height;

    public Placeable(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
