/* Stand-in (renderer, compile-level): one input chip's item under an invented name. */
package chips;

public class ChipData {
}
