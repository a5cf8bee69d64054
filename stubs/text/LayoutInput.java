/* Stand-in (renderer): Compose UI's TextLayoutInput under an invented name: the text laid out. */
package text;

public class LayoutInput {
    public final AnnotatedText text;

    public LayoutInput(AnnotatedText text) {
        this.text = text;
    }
}
