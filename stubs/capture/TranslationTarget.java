package capture;

import android.util.LongSparseArray;

/** compose-ui's view-translation callback target: the translated texts of its virtual views, by id. */
public interface TranslationTarget {
    void onVirtualViewTranslationResponses(LongSparseArray responses);
}
