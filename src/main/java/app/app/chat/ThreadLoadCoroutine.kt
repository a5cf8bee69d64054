package app.chat

import android.util.Log
import androidx.core.content.edit
import auth.TokenStore
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.model.ThreadDto
import org.json.JSONException
import org.json.JSONObject
import share.Session
import token.Jwt
import ui.toItems
import ui.withStatus
import kotlin.math.min

internal suspend fun ThreadViewModel.loadThread() {
    val (threadAnswer, page, statusAnswer) = coroutineScope {
        val thread = async { call(null) { fetchThread() } }
        val messages = async { loadPage(requireThreadId(), null) }
        val status = async { call(null) { fetchStatus() } }
        Triple(thread.await(), messages.await(), status.await())
    }

    // failureCode is set only when the server answered with a failure, not when a call returned
    // null or the page failed.
    if (threadAnswer == null || !ThreadViewModel.isSuccess(threadAnswer) || page == null) {
        state.value = state.value.copy(
            loadFailed = true,
            failureCode = if (threadAnswer != null && !ThreadViewModel.isSuccess(threadAnswer)) threadAnswer.code else null
        )
        return
    }

    // An unparsable thread still shows the messages but leaves loadFailed set.
    val thread: ThreadDto? = ThreadViewModel.parseOrNull("a thread") { ThreadDto.from(threadAnswer) }

    // A project's name wins over the space's name; blank names count as missing.
    val subtitle = if (thread != null) {
        val context = thread.context
        val kind = context?.kind
        val contextName = context?.name
        val spaceName = thread.space?.name
        contextName?.takeIf { kind == "project" && it.isNotBlank() }
            ?: spaceName?.takeIf { it.isNotBlank() }
    } else {
        null
    }

    val composer = state.value.composer.copy(canReply = thread?.canReply ?: true)
    val limits = thread?.limits?.let { ThreadLimits(it.used, it.max) }

    state.value = state.value.copy(
        title = thread?.title ?: "",
        subtitle = subtitle,
        items = toItems(page.messages),
        composer = composer,
        loadFailed = thread == null,
        cursor = page.cursor,
        limits = limits,
        hasOrigin = thread?.origin != null
    )

    restoreKeptDraft()

    Log.i("ChatThread", "the screen's first read is in")

    // An unauthorized status ends loading without changing the status shown.
    if (statusAnswer?.isUnauthorized() == true) return

    var status = toStatus(statusAnswer)
    if (status == LoadingStatus) {
        state.value = withStatus(state.value, status)
    }

    // Retry with a growing pause while the thread is still loading.
    var attempt = 0
    var waited = 0
    while (status == LoadingStatus) {
        attempt++
        val next = min(1 shl min(attempt, 30), 30) + waited
        delay((next - waited) * 2000L)
        waited = next
        val answer = call(null) { fetchStatus() }
        if (answer?.isUnauthorized() == true) return
        status = toStatus(answer)
    }

    var ready = status as ReadyStatus
    if (ready.activeRun == null && pendingRun.get() == null && expectsReply) {
        val items = state.value.items
        // Wait for a reply only when the last message is the user's, or when there are no
        // messages.
        if (items.isEmpty() || items.last() is UserMessage) {
            state.value = withStatus(state.value, LoadingStatus)

            // Poll shortly for a reply to show up.
            var polled = 0L
            // This is at most 30 polls, 500 ms apart. A non-ready answer keeps the previous ready
            // status.
            while (ready.activeRun == null && polled < 15000L) {
                delay(500L)
                polled += 500L
                val answer = call(null) { fetchStatus() }
                if (answer?.isUnauthorized() == true) return
                (toStatus(answer) as? ReadyStatus)?.let { ready = it }
            }

            if (ready.activeRun == null) {
                state.value = withStatus(state.value, ready).copy(awaitingReply = true)

                // Cumulative wait points in steps of two seconds, ending at 60.
                val schedule = ArrayList<Int>()
                var total = 0
                var step = 0
                while (true) {
                    // Totals run 1, 3, 7, 15, 31, 61, so the schedule is [1, 3, 7, 15, 31] plus
                    // 60, and the pauses sum to 120 s.
                    total += min(1 shl min(step, 30), 30)
                    step++
                    if (total >= 60) break
                    schedule.add(total)
                }

                var previous = 0
                for (at in schedule + 60) {
                    delay((at - previous) * 2000L)
                    previous = at
                    // Stop if awaitingReply was cleared or an error appeared meanwhile.
                    if (!state.value.awaitingReply || state.value.error != null) return
                    val answer = call(null) { fetchStatus() }
                    if (answer?.isUnauthorized() == true) return
                    (toStatus(answer) as? ReadyStatus)?.let { ready = it }
                    if (ready.activeRun != null) break
                }

                if (ready.activeRun == null) {
                    state.value = state.value.copy(replyTimedOut = true)
                    return
                }
            }

            // Reload so the reply's first message is listed; on failure the old items stay.
            val fresh = loadPage(requireThreadId(), null)
            if (fresh != null) {
                state.value = state.value.copy(items = toItems(fresh.messages), cursor = fresh.cursor)
            }
        }
    }

    var runId = ready.activeRun
    // A pending run overrides the active one; getAndSet clears it so it is attached once.
    val pending = pendingRun.getAndSet(null)
    if (pending != null) runId = pending
    if (runId != null) {
        attachRun(runId)
    } else {
        state.value = withStatus(state.value, ready)
    }
}

/** Puts a draft kept for this thread by the same user within the last day back into an empty composer. */
private fun ThreadViewModel.restoreKeptDraft() {
    val owner = Session.client
        ?.let { (it.config.store as TokenStore).tokens }
        ?.let { Jwt.payload(it.idToken).optString("sub", "") }
        ?.takeIf { it.isNotEmpty() }
        ?: return
    val threadId = threadId ?: return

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
        // A draft with unreadable JSON, another owner, no timestamp, or older than 24 h
        // (86,400,000 ms) is deleted.
        if (json != null && savedOwner == owner && savedAt != Long.MIN_VALUE && now - savedAt <= 86400000L) {
            // A fresh draft of this owner for another thread stays stored.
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

    // Typed text is never overwritten; the matched draft was already removed either way.
    if (draft != null && state.value.composer.text.isEmpty()) {
        state.value = state.value.copy(composer = state.value.composer.copy(text = draft))
    }
}
