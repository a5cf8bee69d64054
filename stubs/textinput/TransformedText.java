/* Stand-in (renderer, compile-level): Compose UI's TransformedText under an invented name. */
package textinput;

public class TransformedText {
}
