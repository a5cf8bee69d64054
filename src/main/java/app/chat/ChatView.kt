@file:JvmName("ChatViewKt")

package app.chat

import ai.fenrazo.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.artifact.ArtifactChip
import app.chat.format.Mark
import app.chat.format.Part
import app.chat.format.StepState
import app.chat.util.ChatStateUtils
import app.ui.AppThemeKt
import java.util.Locale
import app.icons.SettingsFlows
import app.ui.appColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items

// The conversation's small parts that the Java lambdas (app.ui.ScreenLambda, ButtonLambda, LambdaDispatcher,
// TextLabelContent, FeedComposable, ComposableFlowContent) call through this facade; the restart lambdas of the composables are ScreenLambda's kinds
// 22-24 and ButtonLambda's default.

/** The size (dp) of a burst header's chevron and of a tool's icon. */
@JvmField
val headerHeight: Float = 16f

/** The corners of a chip. */
@JvmField
val tinyPadding: c1.d_2 = c1.e_2.a(6f)

/** A section's title in the conversation: small, bold, in the secondary text colour. */
@Composable
fun renderSectionTitle(text: String) {
    Text(text, color = appColors().textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

/** A burst's header: the chevron (open or closed) and the number of steps in it; a tap opens or closes it. */
@Composable
fun renderBurstSummary(group: BurstGroup, onToggle: g7.a_2) {
    val colors = appColors()
    Row(
        modifier = Modifier.clickable { onToggle.a() }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val chevron = (if (group.open) SettingsFlows.openIcon.value else SettingsFlows.closedIcon.value) as x2.f_2
        Icon(chevron, contentDescription = null, modifier = Modifier.size(headerHeight.dp), tint = colors.accent)
        Text(group.burst.members.size.toString(), color = colors.textSecondary, fontSize = 13.sp)
    }
}

/** An artifact's chip: its title on a tile; a tap opens its link. */
@Composable
fun renderArtifactChip(chip: ArtifactChip, onEvent: g7.c_2) {
    val colors = appColors()
    Text(
        chip.title,
        modifier = Modifier.clip(tinyPadding).background(colors.tile).clickable { app.account.ActionTask(27, onEvent, chip).a() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = colors.accent,
        fontSize = 14.sp,
    )
}

/**
 * The state of the person's message under it: a small progress circle while it is sent, the error mark once
 * sending failed; nothing once it arrived. [onEvent] takes no event here.
 */
@Composable
fun renderMessageStatus(message: PersonMessage, onEvent: g7.c_2) {
    if (message.pending) {
        CircularProgressIndicator(modifier = Modifier.size(12.dp))
    } else if (message.failed) {
        Icon(
            SettingsFlows.errorIcon.value as x2.f_2,
            contentDescription = stringResource(R.string.common_retry),
            modifier = Modifier.size(headerHeight.dp),
            tint = appColors().accent,
        )
    }
}

/** A subtitle line's height (20 sp, under 14 sp text). */
@JvmField
val subtitleFontSize: Long = q8.b_2.x(20)

/** A label in [color]; while [loading] a small progress mark follows it. */
@Composable
fun renderLabel(text: String, color: Long, loading: Boolean, weight: z3.k) {
    Row {
        Text(text, color = Color(color.toULong()), fontSize = 13.sp, fontWeight = weight)
        if (loading) CircularProgressIndicator()
    }
}

/** The turn still working: a progress mark and the answer being prepared. */
@Composable
fun renderWorkingStatus(item: TurnWorking) {
    Row(modifier = Modifier.padding(vertical = 6.dp)) {
        CircularProgressIndicator()
        Text(stringResource(R.string.chat_answerPreparing), color = palette().textSecondary.color(), fontSize = 13.sp)
    }
}

/**
 * The thread's feed: each row by its kind (a person's message with its state, an answer's markdown,
 * a step line, a burst that [onToggle] opens or closes (it is handed the burst), an artifact, the working turn);
 * [onEvent] takes the rows' events.
 */
@Composable
fun threadFeed(rows: List<*>, onToggle: g7.c_2, onEvent: g7.c_2, modifier: k2.q_2, listState: y0.r_2) {
    LazyColumn(modifier = modifier, state = listState as LazyListState) {
        items(rows) { row ->
            when (row) {
                is BurstGroup -> renderBurstSummary(row) { onToggle.g(row) }
                is SingleKeyItem -> feedItem(row.item, onEvent)
                is KeyedItem -> feedItem(row, onEvent)
                else -> Text(row.toString())
            }
        }
    }
}

@Composable
private fun feedItem(item: KeyedItem, onEvent: g7.c_2) {
    when (item) {
        is PersonMessage -> Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(item.text, color = palette().text.color())
            renderMessageStatus(item, onEvent)
            if (item.failed) Text(stringResource(R.string.common_retry), modifier = Modifier.clickable { onEvent.g(RetrySend(item.key)) })
        }
        is AgentMessage -> MarkdownText(item.markdown) { onEvent.g(it) }
        is StepItem -> StepLineText(item)
        is ChipRow -> renderArtifactChip(item.chip, onEvent)
        is TurnWorking -> renderWorkingStatus(item)
        else -> Text(item.toString())
    }
}

@Composable
private fun palette() = AppThemeKt.currentPalette(t1.e0.wrap(androidx.compose.runtime.currentComposer))

private fun Long.color() = Color(toULong())

/** The face of code runs and of command steps (the stand-in's span style names a family). */
private val monospace = z3.r_2("monospace")

/**
 * The runs of a markdown block ([MdRun]) as one styled text (a paragraph's, a heading's, a table cell's): bold, italic, struck-through
 * and code runs get their span style, and a link run is a link whose click sends [onEvent] an [OpenLink].
 */
fun buildAnnotatedRuns(runs: List<*>, onEvent: functions.Body, composer: t1.e0, changed: Int): styled.StyledText {
    val palette = AppThemeKt.currentPalette(composer)
    val text = StringBuilder()
    val ranges = ArrayList<Any>()
    val unspecifiedUnit = 0x7fc00000L
    for (item in runs) {
        val run = item as MdRun
        val start = text.length
        text.append(run.text)
        val end = text.length
        if (start == end) continue
        if (run.bold || run.italic || run.strike || run.code) {
            val style = v3.e0(
                g4.o_2(r2.u_2.g), unspecifiedUnit, if (run.bold) z3.k.i else null, if (run.italic) z3.i_2(1) else null,
                null, if (run.code) monospace else null, null, unspecifiedUnit, null, null, null,
                if (run.code) palette.surfaceMuted else r2.u_2.g, if (run.strike) g4.l_2(2) else null, null,
            )
            ranges.add(v3.e_2(style, start, end))
        }
        val url = run.link
        if (url != null) {
            val linkStyle = v3.e0(palette.accent, unspecifiedUnit, null, unspecifiedUnit, r2.u_2.g, g4.l_2(1))
            val listener = d1.c3_2 { onEvent.invoke(OpenLink(url)) }
            ranges.add(v3.e_2(annotations.AnnotationLink(url, listener, widgets.LinkStyles(linkStyle, null, null, null)), start, end))
        }
    }
    return styled.StyledText(text.toString(), ranges)
}

/** A step's part as text ([ChatStateUtils.renderMessage]); with [oneLine], line breaks become spaces. */
fun truncateText(language: String?, locale: Locale, lookup: g7.c_2, oneLine: Boolean, part: Part): String {
    val text = ChatStateUtils.renderMessage(part, language, locale, lookup)
    return if (oneLine) text.replace('\n', ' ') else text
}

/**
 * A step's row: the verb and its object (a failed step's in the error colour), then the meta line and the note
 * in the secondary colour. A row with details ([onToggle]) shows them
 * only while [expanded].
 */
@Composable
fun renderTaskRow(
    verb: String,
    obj: String?,
    meta: String?,
    note: String?,
    mono: Boolean,
    state: StepState,
    mark: Mark,
    label: String?,
    expanded: Boolean,
    onToggle: Function0<*>?,
) {
    val colors = appColors()
    val lineColor = if (state == StepState.ERROR) Color(colors.scheme.errorText.toULong()) else colors.text
    Column(modifier = if (onToggle != null) Modifier.clickable { onToggle.invoke() } else Modifier) {
        Text(
            if (obj == null) verb else "$verb $obj",
            color = lineColor,
            fontSize = 15.sp,
            maxLines = 2,
        )
        if (onToggle == null || expanded) {
            if (meta != null) Text(meta, color = colors.textSecondary, fontSize = 13.sp)
            if (note != null) Text(note, color = colors.textSecondary, fontSize = 13.sp)
        }
    }
}
