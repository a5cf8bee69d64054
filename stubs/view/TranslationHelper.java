package view;

import android.util.LongSparseArray;

import capture.TranslationTarget;

/** compose-ui's ViewTranslationCallback helper: hands the translation responses to their target. */
public final class TranslationHelper {
    private TranslationHelper() {
    }

    public static void translate(TranslationTarget target, LongSparseArray responses) {
        target.onVirtualViewTranslationResponses(responses);
    }
}
