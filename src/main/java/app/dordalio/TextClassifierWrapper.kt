/*
 * Wraps a platform TextClassifier and keeps a single cached classification. classifyTextAsync
 * moves to the given coroutine context and calls classifyAndCache. That method returns early when
 * the cache already holds the same text and range; otherwise it classifies and replaces the cache.
 * populateMenu reads the cache without waiting for the mutex and turns the cached actions, or a
 * label or icon fallback, into menu items that share one lock object. The mutex covers only reads
 * and writes of the cache, not the classifyText call in between.
 */
package app.dordalio

import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import popup.MenuBuilder
import app.menuitem.ClassificationMenuItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

/**
 * Classifies text using [TextClassifier], caches the latest result and adds the actions of the
 * cached classification to a menu.
 */
class TextClassifierWrapper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val settings: ClassifierSettings,
    val localeHolder: ComposeLocaleList?,
) : TextClassifierProxy {
    /**
     * While this is null, classifyTextAsync returns without classifying.
     */
    var textClassifier: TextClassifier? = null
    val mutex = Mutex()
    /**
     * Being Compose state, the single cached entry is observable by readers in composition.
     */
    val cachedResult: MutableState<ScreenModel?> = mutableStateOf(null)
    /**
     * The same object is handed to every menu item created here.
     */
    val lock = Any()

    suspend fun classifyAndCache(sequence: CharSequence, duration: TextRange, classifier: TextClassifier) {
        mutex.lock()
        try {
            val value = cachedResult.value
            if (value != null && duration == value.range && sequence == value.text) {
                return
            }
        } finally {
            mutex.unlock()
        }

        // The call runs with the mutex released, so a slow classification does not block
        // populateMenu's tryLock.
        val classificationResult = classifier.classifyText(
            TextClassification.Request.Builder(
                sequence,
                duration.min,
                duration.max,
            )
                .setDefaultLocales(buildLocaleList())
                .build(),
        )

        mutex.lock()
        try {
            cachedResult.value = ScreenModel(sequence, duration, classificationResult)
        } finally {
            mutex.unlock()
        }
    }

    fun populateMenu(
        menu: MenuBuilder,
        sequence: CharSequence,
        duration: TextRange,
        onDone: (MenuBuilder) -> Unit,
    ) {
        // The cache is only read when the lock is free right away.
        val result =
            if (mutex.tryLock()) {
                // Both range and text must equal the request. A mismatch gives null, exactly as a
                // busy lock does.
                val value = cachedResult.value
                val cached =
                    if (value != null && duration == value.range && sequence == value.text) value.classification
                    else null
                mutex.unlock()
                cached
            } else
                null
        // Without a usable classification, the callback still runs and the menu is left unchanged.
        if (result == null) {
            onDone(menu)
            return
        } else
            if (!result.getActions().isEmpty()) {
                menu.items.add(ClassificationMenuItem(lock, result, 0))

            } else {
                // Each xor(true) negates its test. An item with index -1 is added only when the
                // result has an icon or a non-empty label, and also an intent or a click listener;
                // a label with neither an intent nor a listener adds nothing.
                val label = result.getLabel()
                if ((result.getIcon() == null && TextUtils.isEmpty(label)).xor(true) &&
                    (result.getIntent() == null && result.onClickListener == null).xor(true)
                )
                    menu.items.add(ClassificationMenuItem(lock, result, -1))
            }

        // The callback sees at most one item from this classification. Any further actions are
        // appended after it returns.
        onDone(menu)
        // The first action was added above; the remaining ones follow the callback.
        for ((index, action) in result.getActions().withIndex()) {
            // Index 0 was already added above. In the fallback branch the action list is empty, so
            // this loop adds nothing.
            if (index > 0) {
                menu.items.add(ClassificationMenuItem(lock, result, index))
            }
        }
    }

    suspend fun classifyTextAsync(sequence: CharSequence, duration: TextRange) {
        // Empty text or a collapsed range returns at once, leaving the cache untouched.
        if (sequence.length == 0 || duration.collapsed) {
            return
        }
        withContext(coroutineContext) {
            val localTextClassifier = textClassifier ?: return@withContext
            classifyAndCache(sequence, duration, localTextClassifier)
        }
    }

    fun buildLocaleList(): LocaleList =
        if (localeHolder != null)
            /**
             * Every locale in the holder is used. Without a holder, only the first entry of the
             * current Compose locale list is used.
             */
            LocaleList(*localeHolder.map { supportedLocale -> supportedLocale.platformLocale }.toTypedArray())
        else
            LocaleList(ComposeLocaleList.current[0].platformLocale)
}
