/*
 * Checks that slicing a TextSlice shifts its source span, and that an empty slice loses the span.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import spans.TextSpan;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextSliceTest {
    @Test
    public void sliceMovesTheSpanAndDropsItWhenEmpty() {
        TextSlice line = new TextSlice("a ~~struck~~ b", new TextSpan(3, 4, 20, 14));
        // Chars 2 to 5 of "a ~~struck~~ b" are "~~s"; column 4 and input 20 each move by 2, the
        // line stays 3, and the length becomes 5 - 2 = 3.
        TextSlice piece = line.slice(2, 5);
        assertEquals("~~s", piece.content.toString());
        assertEquals(3, piece.sourceMap.lineIndex);
        assertEquals(6, piece.sourceMap.columnIndex);
        assertEquals(22, piece.sourceMap.inputIndex);
        assertEquals(3, piece.sourceMap.length);
        assertNull(line.slice(4, 4).sourceMap);
    }
}
