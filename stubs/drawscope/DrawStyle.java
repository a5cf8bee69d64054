/* Stand-in (renderer, compile-level): Compose UI's DrawStyle under an invented name (Fill or Stroke). */
package drawscope;

public abstract class DrawStyle {
}
