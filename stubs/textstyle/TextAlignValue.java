/* Stand-in (renderer): a boxed TextAlign (g4.k) under an invented name. */
package textstyle;

public final class TextAlignValue extends g4.k {
    public TextAlignValue(int value) {
        super(value);
    }
}
