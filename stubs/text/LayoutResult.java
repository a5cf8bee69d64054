/*
 * Stand-in (renderer): Compose UI's TextLayoutResult (v3.j0_2) under an invented name. The renderer measures
 * no glyphs (a TextView draws the text), so every box is empty at the origin and a range's path is empty.
 */
package text;

public class LayoutResult extends v3.j0_2 {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;

    public LayoutResult(LayoutInput input, ParagraphSet paragraphs) {
        super(input, paragraphs);
        this.input = input;
        this.paragraphs = paragraphs;
    }

    public graphics.Path pathForRange(int start, int end) {
        return new graphics.Path();
    }

    public geometry.Rect boundingBox(int offset) {
        return new geometry.Rect(0f, 0f, 0f, 0f);
    }
}
