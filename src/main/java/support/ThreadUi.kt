package support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.Marker
import app.chat.ThreadState
import app.support.AppUtils

/** The thread screen as its activity draws it. */
object ThreadUi {
    /**
     * The conversation ([AppUtils.ThreadScreen]: its bar, messages, menu and dialogs) over the
     * composer ([AppUtils.ComposerSection]: notices, the input, its sheets and the microphone
     * prompts). [close] leaves the screen, [reload] reads a failed thread again, [level] is the
     * microphone's level while dictating, and every event goes to [onEvent].
     */
    @JvmStatic
    @Composable
    fun renderFileMenu(
        state: ThreadState,
        close: () -> Unit,
        reload: () -> Unit,
        level: () -> Float,
        onEvent: (Marker) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding()) {
            Column(modifier = Modifier.weight(1f)) {
                AppUtils.ThreadScreen(state, close, reload, null, onEvent)
            }
            AppUtils.ComposerSection(state, level, onEvent)
        }
    }
}
