package support;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/**
 * AndroidX core's TextViewCompat API helpers under an invented name: createParams is the text view's own text metrics
 * parameters (API 28), digitStrings the locale's digit strings (API 24), setFirstBaselineToTopHeight the view's own
 * setter (API 28); all hand on to the platform.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static PrecomputedText.Params createParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static String[] digitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
