/* Stand-in (renderer): Compose UI's Brush under an invented name (the renderer paints no brushes). */
package graphics;

public abstract class Brush extends androidx.compose.ui.graphics.Brush {
}
