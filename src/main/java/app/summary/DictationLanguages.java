package app.summary;

import java.util.List;
import collections.Collections2;

/**
 * The languages dictation can be asked for.
 */
public abstract class DictationLanguages {
    /**
     * Two-letter language codes, in this fixed order.
     */
    public static final List SUPPORTED_LANGUAGES = Collections2.listOf(new String[]{"fr", "en", "de", "es", "it", "pt"});
}
