/*
 * Two suspendable actions. The first asks the platform text classifier, on the wrapper's own
 * coroutine context, for a suggested selection around a range of a text. It maps that selection
 * through the settings and writes it into the item host only when the host still shows the same
 * text with the same settings object. The second stores a start computed by the controller on an
 * input session, then runs the session with an event task and an end task.
 */
package app.dordalio

import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import app.handlers.SessionEndTask
import app.input.InputController
import app.input.InputScope
import app.input.InputSession
import app.input.InputTarget
import app.text.resources.Settings
import app.tasks.SessionEventTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Asks the text classifier for a suggested selection inside [timeout] of [text]. If the mapped
 * suggestion differs from [cachedResult] and [state] still shows [text] with the same [converter],
 * the suggestion is applied to [state].
 */
class ClassifyTextLambda(
    private val classification: TextClassifierProxy,
    private val text: String,
    private val timeout: TextRange,
    private val cachedResult: TextRange?,
    private val state: ItemHost,
    private val converter: Settings,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val settings = converter
        // The concrete wrapper supplies the coroutine context, the platform classifier and the
        // locale list that the request needs.
        val wrapper = classification as TextClassifierWrapper
        val result: TextRange? =
            if (text.length != 0 && !timeout.collapsed) {
                // A missing classifier makes this block return null, so nothing after it changes
                // the host.
                withContext(wrapper.coroutineContext) {
                    val localTextClassifier = wrapper.textClassifier ?: return@withContext null
                    // min and max order the bounds for the request even when the range is
                    // reversed: TextRange(7, 3) becomes start 3 and end 7.
                    val selection = localTextClassifier.suggestSelection(
                        TextSelection.Request.Builder(text, timeout.min, timeout.max)
                            .setDefaultLocales(wrapper.buildLocaleList())
                            .build(),
                    )
                    TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
                }
            } else {
                null
            }
        if (result != null) {
            val startEnd = TextRange(
                settings.mapOffset(result.start),
                settings.mapOffset(result.end),
            )
            // A suggestion equal to the previously applied range is skipped, so the same selection
            // is not pushed to the host twice.
            val condition0 = startEnd == cachedResult
            if (!condition0) {
                val condition1 = state.fieldValue().content.text == text
                // The text must still be equal and the settings must be the identical object,
                // because the mapped offsets are only meaningful for the content they were
                // computed against.
                if (condition1 && settings === state.settings) {
                    state.onValueChange(ItemHost.withSelection(state.fieldValue().content, startEnd))
                    // Remembering the applied range lets a later comparison recognise it.
                    state.suggestedRange = startEnd
                }
            }
        }
    }
}

/**
 * Stores the start computed by [controller] for [position] in [session], then runs [session]
 * with its event and end handlers.
 */
class InputSessionLambda(
    private val session: InputSession,
    private val controller: InputController,
    private val target: InputTarget,
    private val position: Long,
    private val job: r7.z0_2,
) {
    suspend fun invoke(scope: InputScope) {
        // The start is assigned before run is called.
        session.start = controller.computeStart(target, position)
        session.run(
            SessionEventTask(controller, session, job, scope),
            SessionEndTask(controller, session, target, 8),
        )
    }
}
