@file:JvmName("ChatViewKt")

package app.chat

import ai.fenrazo.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.artifact.ArtifactChip
import app.icons.SettingsFlows
import app.ui.AppThemeKt
import app.ui.appColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color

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
        modifier = Modifier.clip(tinyPadding).background(colors.tile).clickable { onEvent.g(OpenLink(chip.href)) }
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
        }
        is AgentMessage -> MarkdownText(item.markdown) { onEvent.g(it) }
        is StepItem -> Text(item.row.title ?: item.row.text, color = palette().textSecondary.color(), fontSize = 13.sp)
        is ChipRow -> renderArtifactChip(item.chip, onEvent)
        is TurnWorking -> renderWorkingStatus(item)
        else -> Text(item.toString())
    }
}

@Composable
private fun palette() = AppThemeKt.currentPalette(t1.e0.wrap(androidx.compose.runtime.currentComposer))

private fun Long.color() = Color(toULong())
