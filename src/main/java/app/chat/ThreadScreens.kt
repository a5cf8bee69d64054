/*
 * Compose functions that draw the thread screen's pieces and report taps to the caller, as Marker
 * values passed to onEvent. ThreadScaffold frames a bar over a content slot. ThreadMessages draws
 * the feed with the live turn below it, and answer text goes through MarkdownText, which recurses
 * via MarkdownBlock into lists and quotes. ThreadMenu and ComposerMenu open dialogs and sheets
 * only by writing a name into a MutableState the caller owns. That name is one of "move",
 * "rename", "new-section", "delete", "model" or "mode", and the caller decides what each shows.
 */
package app.chat

import ai.fenrazo.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ActionTask
import app.model.ThreadMenuSection
import app.settings.FeedComposable
import app.chat.format.ToolActivityFormatter
import app.ui.AppThemeKt
import app.ui.TopBarActions
import java.util.Locale

// The thread screen's parts that AppUtils.ThreadScreen and ComposerSection put together: the bar,
// the conversation, the composer and its sheets, and the dialogs. Their texts are the screen's
// strings; what a user taps becomes one of the screen's events (Marker).

/** A button drawn as its label; disabled ones do not react. */
@Composable
private fun Action(label: String, enabled: Boolean = true, description: String? = null, onClick: () -> Unit) {
    // A null description leaves the label text as the element's only spoken name; enabled = false
    // keeps the label drawn but ignores taps.
    Text(
        label,
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .semantics { if (description != null) contentDescription = description }
            .clickable(enabled = enabled, onClick = onClick),
        fontWeight = FontWeight.Medium,
    )
}

/** The bar (back, title, subtitle, the menu) over the conversation. */
@Composable
fun ThreadScaffold(
    title: String?,
    subtitle: String?,
    onBack: () -> Unit,
    menu: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The bar row takes its natural height, and weight(1f) gives the content column all the height
    // left below it.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // The back glyph alone has no useful spoken name, so the back string is set as its
            // description.
            Action("‹", description = stringResource(R.string.common_back), onClick = onBack)
            // The weight lets the title column fill the space between the back button and the
            // menu, where maxLines = 1 cuts long titles.
            Column(modifier = Modifier.weight(1f)) {
                // A null or blank title falls back to the new-conversation string; for example, a
                // title of "  " shows that string. A null or blank subtitle drops its line
                // entirely.
                Text(title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.chat_newConversation), fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                if (!subtitle.isNullOrBlank()) Text(subtitle, fontSize = 13.sp, maxLines = 1)
            }
            menu()
        }
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) { content() }
    }
}

/**
 * The conversation: the older-page link, the feed (FeedComposable: the turns, steps, chips and the
 * preparing / not started notes), then the running turn's steps, the answer being streamed and its
 * chips; or the read's state (loading, failed with its code and Retry).
 */
@Composable
fun ThreadMessages(
    state: ThreadState,
    listState: LazyListState,
    onRetry: () -> Unit,
    onOpenMenu: (() -> Unit)?,
    onEvent: (Marker) -> Unit,
) {
    // The spinner and the error replace the list only while no items are held. Once items exist, a
    // later load or failure keeps them on screen. If loading and failed are both set with no
    // items, the spinner wins because it is checked first.
    when {
        state.loading && state.items.isEmpty() -> Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            CircularProgressIndicator()
            Text(stringResource(R.string.common_loading))
        }
        state.failed && state.items.isEmpty() -> Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.common_loadFailed))
            // With a null failedStatus no code line is shown; a status such as 503 is inserted
            // into the string as its decimal text.
            state.failedStatus?.let { Text(stringResource(R.string.threads_failed_code, it.toString())) }
            Action(stringResource(R.string.common_retry), onClick = onRetry)
        }
        else -> Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // The older-page link appears only while olderFrom is non-null, and taps on it are
            // ignored while loadingOlder is set.
            if (state.olderFrom != null) Action(stringResource(R.string.threads_more), enabled = !state.loadingOlder) { onEvent(LoadOlder) }
            // The feed gets onEvent wrapped in a g7.c_2 that casts every value it passes to
            // Marker, so anything it emits has to be a Marker for the cast to succeed.
            FeedComposable(state, g7.c_2 { onEvent(it as Marker) }, listState as y0.r_2).d(w0.u_2.a, t1.e0.wrap(currentComposer), 0)
            // Only LiveSegment entries count as live answer text; other element types in
            // state.live are skipped.
            val live = state.live.filterIsInstance<LiveSegment>()
            // As in the feed, the thinking shows while nothing else of the turn's answer is told.
            for (step in state.liveSteps.filterIsInstance<LiveStep>()) {
                // A thinking step is hidden once any live segment exists, while other steps always
                // show. For example, with no segments the thinking line shows, and after the first
                // segment arrives only tool steps remain. The step's cache is read as a Lazy, so
                // its StepItem is built on first read.
                if (live.isEmpty() || step.frame.titleKind != "thinking") StepLineText((step.cache as Lazy<*>).value as StepItem)
            }
            // Segments are joined with no separator before parsing, so markup split across
            // segments, such as "**bo" and "ld**", parses as one bold run.
            if (live.isNotEmpty()) MarkdownText(live.joinToString("") { it.text }, onEvent)
            // Chips are drawn after the streamed text and forward their events with the same
            // Marker cast.
            for (chip in state.liveChips.filterIsInstance<LiveChip>()) renderArtifactChip(chip.chip) { onEvent(it as Marker) }
        }
    }
}

/** A step as its line (ToolActivityFormatter.toChatRow): the tool's verb in its tense, what it acted on, its note; a thinking step as its reasoning. */
@Composable
internal fun StepLineText(item: StepItem) {
    // A thinking row returns early as plain secondary text and skips the formatter and truncation
    // below.
    if (item.row.titleKind == "thinking") return Text(item.row.text, color = app.ui.appColors().textSecondary, fontSize = 13.sp)
    val resources = LocalContext.current.resources
    val verbs = ToolVerbStrings.labels as Map<*, *>
    // The predicate tells toChatRow whether ToolVerbStrings.labels has the given key. The current
    // time is read at each composition, so the line reflects the moment of its latest
    // recomposition.
    val line = ToolActivityFormatter.toChatRow(item.row, object : app.functions.Body { override fun invoke(p1: Any?): Any? = verbs.containsKey(p1) }, System.currentTimeMillis().toDouble())
    // Lookups are delegated to DispatchLambda of kind 0, built with this context's resources.
    val lookup = g7.c_2 { DispatchLambda(0, resources)(it) }
    // Null parts are dropped, so a row with only a verb and a note reads "verb · note" with no
    // empty separators.
    val parts = listOfNotNull(line.verb, line.obj, line.meta, line.note)
    // Each part passes through truncateText with the default locale before the parts are joined.
    Text(parts.joinToString(" · ") { truncateText(null, Locale.getDefault(), lookup, true, it) }, fontSize = 13.sp)
}

/**
 * An answer's markdown (MarkdownUtils.parseMarkdown): paragraphs and headings as styled text whose links open
 * (ChatViewKt.buildAnnotatedRuns), lists, quotes, code with its copy control, and tables (TableRenderer).
 */
@Composable
fun MarkdownText(markdown: String, onEvent: (Marker) -> Unit = {}) {
    // Parsing is keyed on the string, so recomposing with the same text reuses the blocks, while
    // each change of streamed text parses again from the start.
    val blocks = remember(markdown) { MarkdownParseRef.instance.g(markdown) as List<*> }
    // The wrapper is keyed on the onEvent instance, so a caller passing a new lambda on each
    // composition gets a new wrapper each time.
    val body = remember(onEvent) { object : functions.Body { override fun invoke(p1: Any?): Any? = onEvent(p1 as Marker) } }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (block in blocks) MarkdownBlock(block, body)
    }
}

/**
 * Inline runs become one annotated text through buildAnnotatedRuns. A null weight keeps the
 * inherited style, and headings of every level get the same bold.
 */
@Composable
private fun Runs(runs: List<*>, onEvent: functions.Body, bold: Boolean = false) {
    Text(buildAnnotatedRuns(runs, onEvent, t1.e0.wrap(currentComposer), 0), fontWeight = if (bold) FontWeight.Bold else null)
}

/**
 * Lists and quotes call back into this function for their children, so nesting follows the parsed
 * tree. A block of any other type is shown through its toString.
 */
@Composable
private fun MarkdownBlock(block: Any?, onEvent: functions.Body) {
    when (block) {
        is MdParagraph -> Runs(block.runs, onEvent)
        is MdHeading -> Runs(block.runs, onEvent, bold = true)
        is MdCode -> Column {
            val context = LocalContext.current
            // The clipboard object is remembered per context, so it is rebuilt only when the
            // context changes.
            val clipboard = remember(context) { l3.h_2(context) }
            Text(block.text, fontSize = 13.sp)
            // The button runs ActionTask of kind 28 with the remembered clipboard and the whole
            // code block. Its icon is TopBarActions of kind 2, drawn in the current palette.
            IconButton(onClick = { ActionTask(28, clipboard, block).a() }) {
                TopBarActions(AppThemeKt.currentPalette(t1.e0.wrap(currentComposer)), 2).e(t1.e0.wrap(currentComposer), 0)
            }
        }
        is MdList -> Column {
            block.items.forEachIndexed { index, item ->
                Row {
                    // A numbered list counts up from its start; for example, start 3 with three
                    // items gives "3. ", "4. " and "5. ". A null start gives bullets.
                    Text(if (block.start != null) "${block.start + index}. " else "• ")
                    // An item that is a List is drawn as its blocks; anything else is treated as
                    // one block.
                    Column { for (child in item as? List<*> ?: listOf(item)) MarkdownBlock(child, onEvent) }
                }
            }
        }
        is MdQuote -> Column(modifier = Modifier.padding(start = 12.dp)) { for (child in block.blocks) MarkdownBlock(child, onEvent) }
        is MdTable -> TableRenderer.renderTableContent(block, onEvent, t1.e0.wrap(currentComposer), 0)
        else -> Text(block.toString())
    }
}

/** The thread's menu (more actions): pin, move, archive, rename, delete, new section; each closes it. */
@Composable
fun ThreadMenu(state: ThreadState, dialog: MutableState<String?>, onEvent: (Marker) -> Unit) {
    // The open flag is local to this composable and survives recomposition, but not leaving the
    // composition.
    val open = remember { mutableStateOf(false) }
    Action("⋮", description = stringResource(R.string.common_moreActions)) { open.value = true }
    DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
        // pick closes the menu, sends the action wrapped in Menu2, then writes the dialog name. A
        // null name clears any dialog that is showing.
        val pick: (ThreadMarker, String?) -> Unit = { action, opens ->
            open.value = false
            onEvent(Menu2(action))
            dialog.value = opens
        }
        // A null menuPlace reads as unpinned, so the Pin entry is shown.
        val pinned = state.menuPlace?.pinned == true
        DropdownMenuItem(text = { Text(stringResource(if (pinned) R.string.contextMenu_unpin else R.string.contextMenu_pin)) },
            onClick = { pick(PlaceThread(MenuPlace(state.menuPlace?.sectionId, !pinned)), null) })
        DropdownMenuItem(text = { Text(stringResource(R.string.contextMenu_moveTo)) }, onClick = { pick(MoveThread, "move") })
        DropdownMenuItem(text = { Text(stringResource(if (state.archived) R.string.contextMenu_unarchive else R.string.contextMenu_archive)) },
            onClick = { pick(ToggleArchive, null) })
        DropdownMenuItem(text = { Text(stringResource(R.string.contextMenu_rename)) }, onClick = { pick(RenameThread, "rename") })
        DropdownMenuItem(text = { Text(stringResource(R.string.sidebar_createSection)) }, onClick = { pick(NewSection, "new-section") })
        // Delete sends no event here; it only opens the "delete" dialog, and the event comes from
        // DeleteThreadDialog's confirm.
        DropdownMenuItem(text = { Text(stringResource(R.string.contextMenu_delete)) }, onClick = { open.value = false; dialog.value = "delete" })
    }
    // The not-saved notice shows while menuRefused is non-null, next to the menu button.
    if (state.menuRefused != null) Text(stringResource(R.string.sidebar_menuNotSaved))
}

/** Asks before deleting the thread [title]. */
@Composable
fun DeleteThreadDialog(title: String?, onEvent: (Marker) -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        // A null title is inserted as an empty string.
        Text(stringResource(R.string.contextMenu_confirmDelete, title ?: ""))
        Row {
            Action(stringResource(R.string.common_cancel)) { onEvent(Menu2(Cancel)) }
            Action(stringResource(R.string.contextMenu_delete)) { onEvent(Menu2(DeleteThread)) }
        }
    }
}

/** A one-field dialog: its text is at most [maxLength] characters; a blank text cannot be confirmed. */
@Composable
fun TextInputDialog(
    title: String,
    label: String,
    initial: String?,
    confirm: String,
    maxLength: Int,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The state has no key, so initial is read only on first composition; a later change of
    // initial is ignored while the dialog stays shown.
    val text = remember { mutableStateOf(initial ?: "") }
    Column(modifier = Modifier.padding(16.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        BasicTextField(
            text.value,
            { text.value = it.take(maxLength) },
            modifier = Modifier.fillMaxWidth().semantics { contentDescription = label },
            singleLine = true,
        )
        Row {
            Action(stringResource(R.string.common_cancel), onClick = onDismiss)
            // Confirm is disabled while the text is blank. The value is trimmed after the length
            // cut, so "  Notes " is confirmed as "Notes", shorter than the field held.
            Action(confirm, enabled = text.value.isNotBlank()) { onConfirm(text.value.trim()) }
        }
    }
}

/** Where the thread can go: the menu's sections, the current one marked. */
@Composable
fun MovePicker(destinations: List<*>, target: MenuPlace, onEvent: (Marker) -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(R.string.contextMenu_moveTo), fontWeight = FontWeight.SemiBold)
        for (destination in destinations) {
            // Entries that are not SectionUi are skipped without a row.
            val section = destination as? SectionUi ?: continue
            val here = section.id == target.sectionId
            // Only the section changes; the target's pinned flag is carried over.
            Action((if (here) "✓ " else "") + section.name) { onEvent(Menu2(PlaceThread(MenuPlace(section.id, target.pinned)))) }
        }
        Action(stringResource(R.string.common_cancel)) { onEvent(Menu2(Cancel)) }
    }
}

/**
 * The composer: the attached files (uploading, failed, removable), the text, the microphone and
 * the send or stop button; [menu] draws what it adds (the turn's settings).
 */
@Composable
fun ComposerInput(
    composer: ComposerState,
    onEvent: (Marker) -> Unit,
    placeholder: String?,
    level: () -> Float,
    menu: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        for (attachment in composer.attachments) {
            Row {
                // Uploading takes precedence over failed, so an attachment marked as both shows "
                // …".
                Text(attachment.name + if (attachment.uploading) " …" else if (attachment.failed) " !" else "")
                Action("×", description = stringResource(R.string.chat_removeFile)) { onEvent(RemoveAttachment(attachment.key)) }
            }
        }
        // These three status lines are checked independently, so more than one can show at once.
        if (composer.recording) Text(stringResource(R.string.dictation_listening))
        if (composer.transcribing) Text(stringResource(R.string.dictation_transcribing))
        if (composer.slipped) Text(stringResource(R.string.dictation_tooShort))
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // A given placeholder always wins; otherwise the hint depends on whether a run is
            // going.
            val hint = placeholder ?: stringResource(if (composer.running) R.string.chat_composerPlaceholderRunningShort else R.string.chat_composerPlaceholderShort)
            BasicTextField(
                composer.text,
                { onEvent(ComposerText(it)) },
                modifier = Modifier.weight(1f).semantics { contentDescription = hint },
                enabled = composer.mayWrite,
            )
            Action(if (composer.recording) stringResource(R.string.dictation_end) else stringResource(R.string.dictation_tap), enabled = composer.mayWrite) {
                // While recording, the button sends StopRecording(false); otherwise it sends
                // StartVoiceInput. With mayWrite false it ignores taps in both states.
                onEvent(if (composer.recording) StopRecording(false) else StartVoiceInput)
            }
            menu()
            // Stop replaces send only while a run is going and the text is blank; text typed
            // during a run is sent instead, under the say-to-run label.
            if (composer.running && composer.text.isBlank()) {
                Action(stringResource(R.string.ui_stopRun), description = "Stop run") { onEvent(Stop) }
            } else {
                Action(stringResource(if (composer.running) R.string.chat_sayToRun else R.string.chat_send),
                    enabled = !composer.sending && composer.mayWrite && (composer.text.isNotBlank() || composer.attachments.isNotEmpty())) {
                    onEvent(Send)
                }
            }
        }
    }
}

/** The composer's menu: add context (photos, files, camera) and the turn's settings. */
@Composable
fun ComposerMenu(state: ThreadState, sheet: MutableState<String?>, onEvent: (Marker) -> Unit) {
    val open = remember { mutableStateOf(false) }
    Action("+", description = stringResource(R.string.chat_addContext)) { open.value = true }
    DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
        // Every entry closes the menu before it sends its event or names its sheet.
        DropdownMenuItem(text = { Text(stringResource(R.string.chat_addContextPhotos)) }, onClick = { open.value = false; onEvent(AddFrom(GallerySource)) })
        DropdownMenuItem(text = { Text(stringResource(R.string.chat_addContextFiles)) }, onClick = { open.value = false; onEvent(AddFrom(FileSource)) })
        DropdownMenuItem(text = { Text(stringResource(R.string.chat_addContextCamera)) }, onClick = { open.value = false; onEvent(AddFrom(CameraSource)) })
        // The turn-settings and permission entries send no event; they only set the sheet name to
        // "model" or "mode" for the caller.
        DropdownMenuItem(text = { Text(stringResource(R.string.chat_turnSettings)) }, onClick = { open.value = false; sheet.value = "model" })
        DropdownMenuItem(text = { Text(stringResource(R.string.chat_permRow)) }, onClick = { open.value = false; sheet.value = "mode" })
    }
}

/** The turn's settings: the model offered (the default first) and the reasoning effort. */
@Composable
fun ModelSheet(composer: ComposerState, onEvent: (Marker) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(stringResource(R.string.chat_turnSettings), fontWeight = FontWeight.SemiBold)
        Text(stringResource(R.string.chat_model))
        for (id in composer.calibres) {
            // The explicit choice wins and the default applies only while it is null; for example,
            // calibre null with default "x" checks "x".
            val chosen = id == (composer.calibre ?: composer.defaultCalibre)
            Action((if (chosen) "✓ " else "") + id) { onEvent(ChooseCalibre(id)) }
        }
        Text(stringResource(R.string.chat_reasoning))
        for (effort in Efforts.levels) {
            // Any effort other than "low" or "high", unknown ones included, gets the medium label.
            val label = stringResource(
                when (effort) {
                    "low" -> R.string.chat_reasoningLevel_low
                    "high" -> R.string.chat_reasoningLevel_high
                    else -> R.string.chat_reasoningLevel_medium
                },
            )
            // The check mark compares the level string with composer.effort, so an effort outside
            // Efforts.levels marks no row.
            Action((if (effort == composer.effort) "✓ " else "") + label) { onEvent(ChooseEffort(effort)) }
        }
        // Close only calls onDismiss, which is also what dismissing the sheet calls.
        Action(stringResource(R.string.common_close), onClick = onDismiss)
    }
}

/** Why dictation needs the microphone, before the system asks. */
@Composable
fun MicRationaleDialog(onAllow: () -> Unit, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(R.string.dictation_why))
        Row {
            Action(stringResource(R.string.dictation_notNow), onClick = onDismiss)
            // Allow only calls onAllow, and the caller decides what follows.
            Action(stringResource(R.string.dictation_allow), onClick = onAllow)
        }
    }
}

/** The microphone was refused: only the system settings can allow it now. */
@Composable
fun MicDeniedDialog(onSettings: () -> Unit, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(R.string.dictation_refused))
        Row {
            Action(stringResource(R.string.dictation_notNow), onClick = onDismiss)
            // Settings only calls onSettings; this dialog sends no Marker of its own.
            Action(stringResource(R.string.nav_settings), onClick = onSettings)
        }
    }
}
