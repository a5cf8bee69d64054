package text;

import java.util.Objects;

import spans.TextSpan;

/**
 * A piece of text together with the span it was taken from.
 *
 * <p>The {@link TextSpan} tells where {@link #content} sits in the input, so a
 * smaller piece cut from this one can still be traced back to it.
 */
public final class TextSlice {

    /** The piece of text being examined. */
    public final CharSequence content;

    /** Where {@link #content} came from, or {@code null} when that is not known. */
    public final TextSpan sourceMap;

    /**
     * The content is required and a null is rejected at once. The span may be null, and a slice of
     * a slice then also has none.
     */
    public TextSlice(CharSequence content, TextSpan sourceMap) {
        this.content = Objects.requireNonNull(content, "content must not be null");
        this.sourceMap = sourceMap;
    }

    /**
     * Takes the piece of this slice that runs from {@code start} up to but
     * not including {@code end}.
     *
     * <p>The result gets a new span moved along by {@code start}. An empty
     * piece gets no span.
     */
    public final TextSlice slice(int start, int end) {
        // subSequence checks the range before any span is built, so a bad start or end throws
        // here.
        CharSequence sub = content.subSequence(start, end);
        TextSpan nextMap = null;
        // An empty piece gets no span, even when this slice has one.
        if (sourceMap != null && end - start != 0) {
            // The line stays the same and only the column and input offsets move, so a span is
            // only right while the piece stays on one line. For example, column 4, input 20,
            // slice(2, 5) gives column 6, input 22, length 3.
            nextMap = new TextSpan(sourceMap.lineIndex, sourceMap.columnIndex + start, sourceMap.inputIndex + start, end - start);
        }
        return new TextSlice(sub, nextMap);
    }
}
