/* Stand-in (renderer): foundation's Selectable under an invented name: a text that can be selected. */
package selection;

public class Selectable {
    public final long selectableId;
    private final text.AnnotatedText text;

    public Selectable(long selectableId, text.AnnotatedText text) {
        this.selectableId = selectableId;
        this.text = text;
    }

    public text.AnnotatedText getText() {
        return text;
    }
}
