/*
 * Stand-in name for commonmark's org.commonmark.node.SourceSpan (line, column, input offset,
 * length of a piece of source). The real class is final with a private constructor, so this name
 * holds the same four values and hands them on through toSourceSpan().
 */
package spans;

import org.commonmark.node.SourceSpan;

public final class TextSpan {
    public final int lineIndex;
    public final int columnIndex;
    public final int inputIndex;
    public final int length;

    public TextSpan(int lineIndex, int columnIndex, int inputIndex, int length) {
        this.lineIndex = lineIndex;
        this.columnIndex = columnIndex;
        this.inputIndex = inputIndex;
        this.length = length;
    }

    public SourceSpan toSourceSpan() {
        return SourceSpan.of(lineIndex, columnIndex, inputIndex, length);
    }
}
