package resources;

import android.graphics.Typeface;

/** androidx.core's ResourcesCompat.FontCallback success side under the name the app uses (onFontRetrieved). */
public interface TypefaceReceiver {
    void onTypeface(Typeface typeface);
}
