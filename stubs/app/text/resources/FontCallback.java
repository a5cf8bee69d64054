package app.text.resources;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import resources.TypefaceReceiver;

/**
 * androidx.core's ResourcesCompat.FontCallback under the name the app uses: onTypeface is onFontRetrieved (also as the
 * resources.TypefaceReceiver a posted task calls), onFailed is onFontRetrievalFailed.
 */
public abstract class FontCallback extends ResourcesCompat.FontCallback implements TypefaceReceiver {
    @Override
    public final void onTypeface(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    public final void onFailed(int reason) {
        onFontRetrievalFailed(reason);
    }
}
