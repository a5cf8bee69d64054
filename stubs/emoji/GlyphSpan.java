package emoji;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** emoji2's EmojiSpan under the name the app uses: a span that stands for one emoji over the text it covers. */
public abstract class GlyphSpan extends ReplacementSpan {
    public final GlyphInfo glyph;

    protected GlyphSpan(GlyphInfo glyph) {
        this.glyph = glyph;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }
}
