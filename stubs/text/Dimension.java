/* Stand-in (renderer): AnnotatedString (v3.g_2) under an invented name. */
package text;

public class Dimension extends v3.g_2 {
    public Dimension(String text) {
        super(text);
    }
}
