/* Stand-in (renderer): a boxed TextAlign (g4.k) under an invented name. */
package style;

public final class TextMode extends g4.k {
    public TextMode(int value) {
        super(value);
    }
}
