package app.chat.util

import ai.fenrazo.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.auth.AuthManager
import app.chat.ChooseMode
import app.chat.Marker
import app.chat.PermissionMode
import app.chat.AgentMessage
import app.chat.ChipRow
import app.chat.LiveChip
import app.chat.LiveStep
import app.chat.StepItem
import app.artifact.ArtifactUtils
import app.http.StepUpdate
import app.chat.KeyedItem
import app.chat.LiveSegment
import app.chat.MessagePage
import app.chat.PersonMessage
import app.chat.RunKnown
import app.chat.RunLookup
import app.chat.RunUnknown
import app.chat.ThreadState
import app.chat.copy
import app.http.FrameData
import app.http.Interrupt
import app.http.ReplyDelta
import app.http.ReplyKind
import app.http.StepStatus
import app.http.Withheld
import app.bridge.helpers.BridgeHelpers
import app.model.MessageDto
import app.model.SyncPushAnswerResultsValueUpsertsItemProblem
import app.model.SyncRowResult
import app.chat.format.Join
import app.chat.format.MarkupPatterns
import app.chat.format.NumValue
import app.chat.format.OfValue
import app.chat.format.Part
import app.chat.format.StrValue
import app.chat.format.Text as TextPart
import app.chat.format.Words
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The thread screen's state changes that several places share: the turns the person sends, the
 * pages of history, and the frames of a followed run.
 */
object ChatStateUtils {
    /** A whole number of sp as the packed TextUnit the Java composables pass (TextUnitKt.getSp). */
    @JvmStatic
    fun packIntAsFloat(value: Int): Long = q8.b_2.x(value)

    /** The upload port the application installed (app.auth.AuthManager over the storage origin), or null. */
    @JvmField
    @Volatile
    var sharedModel: AuthManager? = null

    /** A value made once, on its first read, under [mode] (kotlin's lazy): a live step's card. */
    @JvmStatic
    fun createState(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    /**
     * A step line's part as text. Words take their template from lookup (the catalog's text of the key; fallback,
     * else the key itself, when the catalog lacks it) and fill it: {{name:one|other}} picks by the value being 1,
     * {{name}} is the value, and the Italian articles "il"/"dal" before a value read 8 or 11 are elided
     * ("l'8", "dall'11"). Numbers are written for locale.
     */
    @JvmStatic
    fun renderMessage(part: Part, fallback: String?, locale: Locale, lookup: g7.c_2): String = when (part) {
        is TextPart -> part.text
        is Join -> part.parts.joinToString(part.join) { renderMessage(it as Part, fallback, locale, lookup) }
        is Words -> fillTemplate(part, fallback, locale, lookup)
        else -> part.toString()
    }

    private fun fillTemplate(words: Words, fallback: String?, locale: Locale, lookup: g7.c_2): String {
        val args = words.args as Map<*, *>
        val template = (lookup.g(words.key) as String?) ?: fallback ?: words.key
        val chosen = MarkupPatterns.templatePattern.regex().replace(template) { match ->
            val value = args[match.groupValues[1]]
            val count = (value as? NumValue)?.value ?: (value as? StrValue)?.value?.trim()?.toDoubleOrNull()
            if (count == 1.0) match.groupValues[2] else match.groupValues[3]
        }
        return MarkupPatterns.placeholderPattern.regex().replace(chosen) { match ->
            val article = match.groupValues[1]
            val name = if (article.isEmpty()) match.groupValues[3] else match.groupValues[2]
            val value = valueText(args[name], fallback, locale, lookup)
            when {
                article.isEmpty() -> value
                MarkupPatterns.leadingCountPattern.regex().containsMatchIn(value) ->
                    ((MarkupPatterns.articleRules as Map<*, *>)[article] as String) + value
                else -> "$article $value"
            }
        }
    }

    private fun valueText(value: Any?, fallback: String?, locale: Locale, lookup: g7.c_2): String = when (value) {
        null -> ""
        is StrValue -> value.value
        is NumValue -> NumberFormat.getNumberInstance(locale).apply {
            value.maxFractionDigits?.let { maximumFractionDigits = it }
            value.minFractionDigits?.let { minimumFractionDigits = it }
        }.format(value.value)
        is OfValue -> renderMessage(value.said, fallback, locale, lookup)
        is Part -> renderMessage(value, fallback, locale, lookup)
        else -> value.toString()
    }

    /** The screen's rows for messages: the person's as [PersonMessage], every other role's as [AgentMessage]. */
    @JvmStatic
    fun toItems(messages: List<MessageDto>): List<KeyedItem> = messages.map { message ->
        if (message.role == "user") {
            PersonMessage(message.id, message.content ?: "", false, false)
        } else {
            AgentMessage(message.id, message.content ?: "", false, emptyList<Any>(), message.id, null)
        }
    }

    /**
     * An older page put before the rows shown, without the messages already shown; its next
     * address becomes the cursor. Null (an unread page) changes nothing.
     */
    @JvmStatic
    fun withOlder(state: ThreadState, page: MessagePage?): ThreadState {
        if (page == null) return state
        val shown = state.items.map { it.messageId ?: it.key }.toSet()
        val older = toItems(page.messages).filter { it.key !in shown }
        return state.copy(items = older + state.items, olderFrom = page.next)
    }

    /**
     * A turn the person sends: it shows at once under [key], pending. [clearComposer] empties the
     * composer (a new send) or leaves its text (a retry); either way the composer is busy. A row
     * already under [key] (a failed turn sent again) is replaced in place.
     */
    @JvmStatic
    fun addUserTurn(state: ThreadState, key: String, text: String, clearComposer: Boolean): ThreadState {
        val turn = PersonMessage(key, text, true, false)
        val index = state.items.indexOfFirst { it is PersonMessage && it.key == key }
        val items = if (index < 0) state.items + turn else state.items.toMutableList().also { it[index] = turn }
        val composer = state.composer.copy(
            text = if (clearComposer) "" else state.composer.text,
            sending = true,
            attachments = state.composer.attachments,
        )
        return state.copy(items = items, composer = composer)
    }

    /**
     * The state after a look at the thread's latest run: while it could not be read (the thread
     * is still being prepared) the answer shows as awaited; once read, it no longer is.
     */
    @JvmStatic
    fun withStatus(state: ThreadState, status: RunLookup): ThreadState = when (status) {
        RunUnknown -> state.copy(awaitingRun = true)
        is RunKnown -> state.copy(awaitingRun = false)
    }

    /** The turn sent under [key] is now known by the server as [messageId]: no longer pending. */
    @JvmStatic
    fun confirmTurn(state: ThreadState, key: String, messageId: String): ThreadState = state.copy(
        items = state.items.map {
            if (it is PersonMessage && it.key == key) PersonMessage(messageId, it.text, false, false) else it
        },
    )

    /**
     * One row's outcome in a sync push answer (results{}.upserts[] and deletes[]): its id, revision and status
     * ("applied", "conflict", "rejected"), the reason, the row the server holds and a plan limit it met.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseStatusPayload(json: JSONObject): SyncRowResult {
        val problem = json.optJSONObject("problem")?.let {
            SyncPushAnswerResultsValueUpsertsItemProblem(
                BridgeHelpers.requireString("type", it.opt("type")), BridgeHelpers.requireString("limit", it.opt("limit")),
                BridgeHelpers.requireLong("allowed", it.opt("allowed")), BridgeHelpers.requireLong("used", it.opt("used")),
                BridgeHelpers.optString("requiredPlan", it),
            )
        }
        return SyncRowResult(
            BridgeHelpers.optString("clientId", json), BridgeHelpers.requireString("id", json.opt("id")),
            BridgeHelpers.requireLong("rev", json.opt("rev")), BridgeHelpers.requireString("status", json.opt("status")),
            BridgeHelpers.optString("reason", json), json.optJSONObject("row"), problem,
        )
    }

    /**
     * One frame of the run followed in [conversationId] (as FrameParser reads it), at [now]: a
     * piece of the answer grows its segment (by step and segment) while the turn is open, a piece
     * of the reasoning grows the thinking step it belongs to, a piece already taken (its
     * accumulatedLength not past the text held, as after a reconnect) adds nothing; a step's update
     * replaces its step (or adds it), and the chip its summary shows is added; an interrupt changes
     * nothing here. The end (or a withheld answer) closes the turn and puts its steps, the answer
     * and its chips among the rows.
     */
    @JvmStatic
    fun applyEvent(state: ThreadState, conversationId: String?, frame: FrameData, now: Long): ThreadState {
        val seq = state.liveSeq + 1
        val live = state.live.filterIsInstance<LiveSegment>()
        val steps = state.liveSteps.filterIsInstance<LiveStep>()
        return when (frame) {
            is ReplyDelta -> if (frame.kind == ReplyKind.ANSWER) {
                val index = live.indexOfFirst { it.stepId == frame.stepId && it.segment == frame.segment }
                val segments = if (index < 0) {
                    live + LiveSegment(frame.stepId, unseen("", frame), true, now, seq, frame.segment)
                } else {
                    live.toMutableList().also { it[index] = LiveSegment.copy(live[index], live[index].text + unseen(live[index].text, frame), true, 0) }
                }
                state.copy(live = segments, turnOpen = true, liveSeq = seq)
            } else {
                val index = steps.indexOfFirst { it.frame.stepId == frame.stepId }
                val held = steps.getOrNull(index)?.frame
                val thought = (held?.title ?: "").let { it + unseen(it, frame) }
                val step = LiveStep(
                    StepUpdate(frame.stepId, StepStatus.IN_PROGRESS, thought, "thinking", null, null, null, held?.startedAt ?: now, null, null, now, null),
                    now,
                    seq,
                )
                state.copy(liveSteps = if (index < 0) steps + step else steps.toMutableList().also { it[index] = step }, turnOpen = true, liveSeq = seq)
            }
            is StepUpdate -> {
                val step = LiveStep(frame, now, seq)
                val index = steps.indexOfFirst { it.frame.stepId == frame.stepId }
                val updated = if (index < 0) steps + step else steps.toMutableList().also { it[index] = step }
                val chip = ArtifactUtils.parseChip(frame.summary)
                // A later summary of the same artifact (building, then ready) takes its earlier chip's place.
                val held = state.liveChips.filterIsInstance<LiveChip>().filter { chip == null || ArtifactUtils.chipKey(it.chip) != ArtifactUtils.chipKey(chip) }
                val chips = held + listOfNotNull(chip?.let { LiveChip(it, now, seq) })
                state.copy(liveSteps = updated, liveChips = chips, turnOpen = true, liveSeq = seq)
            }
            is Interrupt -> state
            else -> {
                val text = live.joinToString("") { it.text }
                val key = "run:" + (state.runId ?: conversationId ?: "")
                val answer = AgentMessage(key, text, false, emptyList<Any>(), null, null)
                val stepItems = steps.map { (it.cache as Lazy<*>).value as StepItem }
                val chips = state.liveChips.filterIsInstance<LiveChip>().map { ChipRow(ArtifactUtils.chipKey(it.chip), it.chip) }
                val told = stepItems + (if (text.isEmpty()) emptyList() else listOf(answer)) + chips
                val keys = told.map { it.key }.toSet()
                val items = state.items.filter { it.key !in keys } + told
                state.copy(
                    items = items,
                    live = emptyList<Any>(),
                    liveSteps = emptyList<Any>(),
                    liveChips = emptyList<Any>(),
                    turnOpen = false,
                    liveSeq = seq,
                    composer = state.composer.copy(running = false, sending = false),
                    runNeverStarted = frame is Withheld && text.isEmpty(),
                )
            }
        }
    }

    /** What a piece adds to the [held] text: the part past it by its accumulatedLength (all of it without one). */
    private fun unseen(held: String, delta: ReplyDelta): String {
        val total = delta.accumulatedLength ?: return delta.text
        return delta.text.takeLast((total - held.length).coerceIn(0, delta.text.length.toLong()).toInt())
    }

    /** What a permission mode shows: its label. */
    class PermissionModeInfo(@JvmField val label: Int)

    @JvmStatic
    fun getPermissionModeInfo(mode: PermissionMode): PermissionModeInfo = PermissionModeInfo(
        when (mode) {
            PermissionMode.AUTO -> R.string.chat_permMode_auto
            PermissionMode.ASK_EDITS -> R.string.chat_permMode_askEdits
        },
    )

    /** One mode of the mode sheet, marked when it is the composer's. */
    @JvmStatic
    @Composable
    fun PermissionModeItem(mode: PermissionMode, selected: Boolean, onClick: () -> Unit) {
        Text(
            (if (selected) "✓ " else "") + stringResource(getPermissionModeInfo(mode).label),
            modifier = Modifier.padding(8.dp).semantics { this.selected = selected }.clickable(onClick = onClick),
        )
    }

    /** The mode sheet: one row per mode; a tap chooses it for the next turns. */
    @JvmStatic
    @Composable
    fun ModeSheet(modes: List<PermissionMode>, onEvent: (Marker) -> Unit) {
        ModalBottomSheet(onDismissRequest = {}) {
            Text(stringResource(R.string.chat_permRow))
            for (mode in modes) PermissionModeItem(mode, false) { onEvent(ChooseMode(mode)) }
        }
    }
}
