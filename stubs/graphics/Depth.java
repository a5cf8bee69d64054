/* Stand-in (renderer): Compose UI's ImageBitmapConfig box under an invented name: value the config. */
package graphics;

public final class Depth {
    public final int value;

    public Depth(int value) {
        this.value = value;
    }
}
