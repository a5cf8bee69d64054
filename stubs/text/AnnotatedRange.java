package text;

/** Stand-in (renderer): AnnotatedString.Range under an invented name. */
public class AnnotatedRange extends v3.e_2 {
    public final Object item;
    public final int start;
    public final int end;

    public AnnotatedRange(Object item, int start, int end) {
        super(item, start, end);
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
