/*
 * Waits for a dictation result and writes it back into the composer state, clearing the
 * transcribing flag; the queue is invoked only when notify is set and the result carried text.
 */
package app.summary

import app.chat.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class TitleUpdater(
    val deferred: Deferred<DictatedResult>,
    val state: DictationSession,
    val notify: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = deferred.await()
        val composer = state.settings.a() as app.chat.ComposerState
        val voice = listOf(p7.i_2.I0(composer.text).toString(), result.text)
            .filter { it.isNotEmpty() }.joinToString(" ")
        // No result item came back at all
        val silent = result.takes == 0

        state.errorSink.g(result.failed)
        // A cut is reported only when some item came back, so an empty run never flags it.
        state.callback.g(result.cut && !silent)
        state.sink.g(composer.copy(
            text = voice,
            transcribing = false,
            slipped = silent,
        ))
        if (notify && result.text.isNotEmpty()) state.queue.invoke()
    }
}
