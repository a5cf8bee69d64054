/* Stand-in (renderer, compile-level): Compose UI's TransformedText under an invented name: the shown text and its offset mapping. */
package textinput;

public class TransformedText {
    public final v3.g_2 text;
    public final a4.w_2 offsetMapping;

    public TransformedText(v3.g_2 text, a4.w_2 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
