package emoji;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;

/**
 * emoji2's DefaultGlyphChecker under the name the app uses: asks a paint whether the system font draws the text
 * (androidx.core's PaintCompat). BUILDER is its per-thread string builder.
 */
public class PaintGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public PaintGlyphChecker() {
        paint.setTextSize(10);
    }

    @Override
    public boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded) {
        StringBuilder builder = BUILDER.get();
        if (builder == null) {
            builder = new StringBuilder();
            BUILDER.set(builder);
        }
        builder.setLength(0);
        builder.append(text, start, end);
        return PaintCompat.hasGlyph(paint, builder.toString());
    }
}
