package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ComposeWidgets
import app.ui.ThemeStyle

/**
 * The app's filled button for a screen's one action (the update screen's): across the screen on a phone
 * ([isMobile]), else 360 dp wide.
 */
@Composable
fun AppButton(text: String, isMobile: Boolean, onClick: () -> Unit) {
    Box(if (isMobile) Modifier.fillMaxWidth() else Modifier.width(360.dp)) {
        ComposeWidgets.Button(text, ThemeStyle.Ink, true, false, { onClick() }, t1.e0.wrap(currentComposer), 0, 0)
    }
}
