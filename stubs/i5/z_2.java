package i5;

import android.graphics.Canvas;
import android.graphics.Paint;

import emoji.GlyphInfo;
import emoji.GlyphSpan;

/**
 * emoji2's TypefaceEmojiSpan under its obfuscated name. With no emoji font in this build it draws the text it covers
 * with the paint's own font.
 */
public final class z_2 extends GlyphSpan {
    public z_2(GlyphInfo glyph) {
        super(glyph);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
