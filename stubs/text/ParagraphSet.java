/*
 * Stand-in (renderer): Compose UI's MultiParagraph under an invented name. The renderer lays no text
 * out itself (a TextView does), so a text is one line.
 */
package text;

public class ParagraphSet {
    /** The line holding the offset. */
    public int lineForOffset(int offset) {
        return 0;
    }
}
