/* Stand-in (renderer, compile-level): Compose UI's SolidColor brush under an invented name: color the packed colour. */
package graphics;

public class ShapeValue {
    public final long color;

    public ShapeValue(long color) {
        this.color = color;
    }
}
