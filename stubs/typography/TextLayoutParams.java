package typography;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import androidx.core.text.PrecomputedTextCompat;

/**
 * AndroidX core's PrecomputedTextCompat.Params under an invented name (its four-value constructor is not public):
 * made from the platform's parameters or from a paint, text direction, break strategy and hyphenation frequency;
 * compat is the real one it hands on to.
 */
public final class TextLayoutParams {
    public final PrecomputedTextCompat.Params compat;

    public TextLayoutParams(PrecomputedText.Params params) {
        this.compat = new PrecomputedTextCompat.Params(params);
    }

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy,
            int hyphenationFrequency) {
        this.compat = new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDirection)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }
}
