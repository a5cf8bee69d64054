package annotations;

/** Stand-in (renderer): AnnotatedString.Range under an invented name; copy replaces its item. */
public class AnnotationContext extends text.AnnotatedRange {
    public AnnotationContext(Object item, int start, int end) {
        super(item, start, end);
    }

    /** copy(item, start, end) with defaults: bit 2 start, bit 4 end (kept) */
    public static androidx.compose.ui.text.AnnotatedString.Range copy(AnnotationContext range, Object item, int start,
            int mask) {
        return new androidx.compose.ui.text.AnnotatedString.Range(item, (mask & 2) != 0 ? range.start : start, range.end);
    }
}
