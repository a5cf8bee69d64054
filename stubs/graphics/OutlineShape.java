/* Stand-in (renderer): Compose UI's Shape under an invented name (the RectangleShape object, r2.i0_2, is one). */
package graphics;

public interface OutlineShape extends r2.l0_2 {
}
