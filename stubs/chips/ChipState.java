/* Stand-in (renderer, compile-level): the state of a row of input chips under an invented name. */
package chips;

public class ChipState {
}
