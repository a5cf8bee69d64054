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
import app.ui.appColors

// The conversation's small parts that the Java lambdas (app.ui.ScreenLambda, ButtonLambda, LambdaDispatcher,
// TextLabelContent) call through this facade; the restart lambdas of the composables are ScreenLambda's kinds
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
