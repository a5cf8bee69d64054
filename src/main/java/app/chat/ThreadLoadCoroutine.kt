/*
 * Loads a chat thread screen by requesting the thread, its first 50 messages and its latest run
 * status in parallel, then publishing them into the view model's state in one copy. After that
 * first read it restores a kept draft and resolves the run status. While the status is unknown it
 * retries with no limit. When a run is awaited and the last message is the person's, it polls for
 * up to about two more minutes for a run to appear. It ends in followRun when there is a run id,
 * or in a plain status otherwise, and ThreadLoadCoroutine clears loading after the failure exit.
 */
package app.chat

import android.util.Log
import androidx.core.content.edit
import auth.SessionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.model.ThreadDto
import org.json.JSONException
import org.json.JSONObject
import app.ui.ApiAnswer
import auth.util.AuthUtils
import app.chat.util.ChatStateUtils.toItems
import app.chat.util.ChatStateUtils.withStatus
import kotlin.math.min

internal suspend fun ThreadViewModel.loadThread() {
    // The three requests run concurrently inside coroutineScope, which returns only after all
    // three finish; a failure in one cancels the others.
    val (threadAnswer, page, statusAnswer) = coroutineScope {
        val thread = async { request(null, ThreadActionFunction(this@loadThread, 7) as () -> ApiAnswer) }
        val messages = async { readMessages(threadPath() + "/messages?limit=50", null) }
        val status = async { request(null, ThreadActionFunction(this@loadThread, 3) as () -> ApiAnswer) }
        Triple(thread.await(), messages.await(), status.await())
    }

    // A missing thread answer or page fails the whole screen; failedStatus carries the answer's
    // status only when an answer came back unsuccessful, so a null answer leaves it null.
    if (threadAnswer == null || !ThreadViewModel.isSuccess(threadAnswer) || page == null) {
        state.value = state.value.copy(
            failed = true,
            failedStatus = if (threadAnswer != null && !ThreadViewModel.isSuccess(threadAnswer)) threadAnswer.status else null
        )
        return
    }

    // An unparsable thread still shows the messages but leaves failed set.
    val thread: ThreadDto? = ThreadViewModel.parseOrNull("a thread") { ResponseParser(threadAnswer, 2).run() as ThreadDto }

    // The computer it runs on wins over the assistant's name; blank names count as missing.
    val subtitle = if (thread != null) {
        val context = thread.place
        val kind = context?.kind
        val contextName = context?.deviceLabel
        val spaceName = thread.assistantName
        // Example: kind "device" with a blank label falls back to assistantName, and any other
        // kind uses assistantName even when a label exists.
        contextName?.takeIf { kind == "device" && it.isNotBlank() }
            ?: spaceName?.takeIf { it.isNotBlank() }
    } else {
        null
    }

    // A thread that failed to parse still allows writing.
    val composer = state.value.composer.copy(mayWrite = thread?.mayWrite ?: true)
    val archived = thread?.archivedAt != null

    state.value = state.value.copy(
        title = thread?.title ?: "",
        place = subtitle,
        items = toItems(page.messages),
        composer = composer,
        failed = thread == null,
        olderFrom = page.next,
        archived = archived,
        menuPlace = thread?.menuPlace?.let { MenuPlace(it.sectionId, it.pinned) },
        loading = false,
    )

    restoreKeptDraft()

    Log.i("ChatThread", "the screen's first read is in")

    // An unauthorized status answer ends the load here, with the screen as just published and no
    // run status.
    if (statusAnswer?.isUnauthorized() == true) return

    var status = parseLatestRun(statusAnswer)
    if (status == RunUnknown) {
        state.value = withStatus(state.value, status)
    }

    // Retry with a growing pause while the thread is still loading.
    var attempt = 0
    var waited = 0
    while (status == RunUnknown) {
        attempt++
        val next = min(1 shl min(attempt, 30), 30) + waited
        delay((next - waited) * 2000L)
        waited = next
        val answer = request(null, ThreadActionFunction(this, 3) as () -> ApiAnswer)
        if (answer?.isUnauthorized() == true) return
        status = parseLatestRun(answer)
    }

    // Leaving the loop means the status is no longer RunUnknown, so the cast expects a RunKnown.
    var ready = status as RunKnown
    // Waits for a run only when none is known, none is pending and awaitsRun is set; if the last
    // item is not a PersonMessage, ready passes through unchanged.
    if (ready.runId == null && pendingRunId.get() == null && awaitsRun) {
        val items = state.value.items
        if (items.isEmpty() || items.last() is PersonMessage) {
            state.value = withStatus(state.value, RunUnknown)

            // Poll shortly for a reply to show up.
            var polled = 0L
            // Up to 30 polls at 500 ms; an answer that is not RunKnown keeps the previous ready.
            while (ready.runId == null && polled < 15000L) {
                delay(500L)
                polled += 500L
                val answer = request(null, ThreadActionFunction(this, 3) as () -> ApiAnswer)
                if (answer?.isUnauthorized() == true) return
                (parseLatestRun(answer) as? RunKnown)?.let { ready = it }
            }

            if (ready.runId == null) {
                state.value = withStatus(state.value, ready).copy(awaitingRun = true)

                // Cumulative wait points in steps of two seconds, ending at 60.
                val schedule = ArrayList<Int>()
                var total = 0
                var step = 0
                while (true) {
                    // Steps add 1, 2, 4, 8, 16, then 30, giving totals 1, 3, 7, 15, 31 and a
                    // stopping 61; with 60 appended the pauses are 2, 4, 8, 16, 32 and 58 seconds,
                    // two minutes in all.
                    total += min(1 shl min(step, 30), 30)
                    step++
                    if (total >= 60) break
                    schedule.add(total)
                }

                var previous = 0
                for (at in schedule + 60) {
                    delay((at - previous) * 2000L)
                    previous = at
                    // Stop if awaitingRun was cleared or an error appeared meanwhile.
                    if (!state.value.awaitingRun || state.value.failed) return
                    val answer = request(null, ThreadActionFunction(this, 3) as () -> ApiAnswer)
                    if (answer?.isUnauthorized() == true) return
                    (parseLatestRun(answer) as? RunKnown)?.let { ready = it }
                    if (ready.runId != null) break
                }

                if (ready.runId == null) {
                    // No run appeared within the whole wait; awaitingRun stays set alongside this
                    // flag.
                    state.value = state.value.copy(runNeverStarted = true)
                    return
                }
            }

            // A run appeared, so the messages are read again; a failed read keeps the old items.
            val fresh = readMessages(threadPath() + "/messages?limit=50", null)
            if (fresh != null) {
                state.value = state.value.copy(items = toItems(fresh.messages), olderFrom = fresh.next)
            }
        }
    }

    var runId = ready.runId
    // getAndSet clears the pending id so it is used only once, and it wins over the id read from
    // the status.
    val pending = pendingRunId.getAndSet(null)
    if (pending != null) runId = pending
    if (runId != null) {
        followRun(runId)
    } else {
        state.value = withStatus(state.value, ready)
    }
}

/** Puts a draft kept for this thread by the same user within the last day back into an empty composer. */
private fun ThreadViewModel.restoreKeptDraft() {
    // The owner is the token's sub claim; no grant, token or sub means nothing is restored and the
    // stored draft is left untouched.
    val owner = (auth.AuthManager.getInstance(context()).loginFlow as SessionManager).grant
        ?.token
        ?.let { AuthUtils.parseJwtPayload(it).optString("sub", "") }
        ?.takeIf { it.isNotEmpty() }
        ?: return
    val threadId = threadId ?: return

    // Mode 0 keeps the file private to the app. The one stored JSON object holds owner, at, thread
    // and text, so a single draft is kept across all threads.
    val preferences = context().applicationContext.getSharedPreferences("fenrazo.kept-draft", 0)
    val now = System.currentTimeMillis()
    val saved = preferences.getString("draft", null)
    val draft = if (saved == null) {
        null
    } else {
        val json = try {
            JSONObject(saved)
        } catch (e: JSONException) {
            null
        }
        val savedOwner = json?.optString("owner")
        val savedAt = json?.optLong("at", Long.MIN_VALUE) ?: Long.MIN_VALUE
        // A draft counts only for the same owner, with an at time, at most 86,400,000 ms (24
        // hours) old; an unreadable, foreign, undated or stale draft is deleted.
        if (json != null && savedOwner == owner && savedAt != Long.MIN_VALUE && now - savedAt <= 86400000L) {
            // A valid draft for another thread stays stored. A match is removed at once, so it is
            // offered only once even when its text is empty or the composer already has text.
            if (json.optString("thread") == threadId) {
                preferences.edit { remove("draft") }
                json.optString("text").takeIf { it.length > 0 }
            } else {
                null
            }
        } else {
            preferences.edit { remove("draft") }
            null
        }
    }

    // Text already in the composer is never overwritten.
    if (draft != null && state.value.composer.text.isEmpty()) {
        state.value = state.value.copy(composer = state.value.composer.copy(text = draft))
    }
}

/** The thread's read as a coroutine body (the failed screen's Retry launches it). */
class ThreadLoadCoroutine(private val viewModel: ThreadViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Clears loading after loadThread, which covers the failure exit that returns before loading
     * is reset.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadThread()
        viewModel.state.value = viewModel.state.value.copy(loading = false)
    }
}
