/* Stand-in (renderer): Compose UI's PointerEvent under an invented name. */
package pointer;

public class PointerInput {
}
