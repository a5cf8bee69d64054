/* Stand-in (renderer): BasicText's TextLinkScope (foundation) under the name the merged lambda reads. */
package app.account;

public class LinkScope {
    public final text.AnnotatedText text;
    /** The text's latest layout (a text.LayoutResult), or null before one. */
    public final runtime.MutableValue layoutState;

    public LinkScope(text.AnnotatedText text, runtime.MutableValue layoutState) {
        this.text = text;
        this.layoutState = layoutState;
    }

    /** The link's range cut to the laid-out text, or null when none of it was laid out. */
    public static text.AnnotatedRange clippedRange(text.AnnotatedRange range, text.LayoutResult layout) {
        int length = layout.input.text.chars.length();
        if (range.start >= length) {
            return null;
        }
        return new text.AnnotatedRange(range.item, range.start, Math.min(range.end, length));
    }
}
