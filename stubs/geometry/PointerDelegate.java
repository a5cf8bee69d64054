/* Stand-in (renderer, compile-level): a drag's offset callback argument under an invented name. */
package geometry;

public class PointerDelegate {
}
