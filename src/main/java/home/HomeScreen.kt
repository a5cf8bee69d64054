/*
 * Picks between two layouts by a remembered open flag: the sidebar with recent threads filtered by
 * search and an All threads row, or a top bar with a menu glyph over the thread view and its
 * composer. The glyph sets the flag; each sidebar choice clears it before reaching onMenu.
 */
package home

import ai.fenrazo.app.R
import ai.fenrazo.screens.MenuEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.Marker
import app.chat.ThreadState
import app.support.AppUtils
import app.ui.MenuDestination
import app.ui.MenuState
import app.ui.OpenSection
import app.ui.showSidebar

/** The home screen: a new conversation's empty composer, and the sidebar behind the menu button. */
object HomeScreen {
    /**
     * Draws the sidebar while it is open ([menu]'s recent threads whose title holds [search], the
     * person's row, New thread and All threads; any choice closes it and goes to [onMenu]), else the
     * bar with the menu button over the composer of [thread], whose events go to [onEvent].
     */
    @JvmStatic
    @Composable
    fun render(
        thread: ThreadState,
        menu: MenuState,
        search: String,
        level: () -> Float,
        onMenu: (MenuEvent) -> Unit,
        onEvent: (Marker) -> Unit,
    ) {
        // Plain remember, so the flag is lost when render leaves composition, and the sidebar then
        // starts closed.
        val drawer = remember { mutableStateOf(false) }
        // Both the sidebar's rows and the All threads row pass through this, so the sidebar closes
        // before onMenu runs.
        val choose: (MenuEvent) -> Unit = { event ->
            drawer.value = false
            onMenu(event)
        }
        if (drawer.value) {
            Column(modifier = Modifier.fillMaxSize()) {
                // A blank search, such as "  ", keeps every recent thread; otherwise titles get a
                // case-insensitive substring test, so "plan" keeps "Trip Planning".
                val rows = if (search.isBlank()) menu.recent else menu.recent.filter { it.title.contains(search, ignoreCase = true) }
                // Weight 1 gives the sidebar the height the All threads row leaves; it gets a new
                // MenuState of the filtered rows and the same person.
                Column(modifier = Modifier.weight(1f)) { showSidebar(MenuState(rows, menu.person), choose) }
                Text(
                    stringResource(R.string.sidebar_allThreads),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 14.dp)
                        .clickable { choose(OpenSection(MenuDestination.DISCUSSIONS)) },
                    fontSize = 15.sp,
                )
            }
        } else {
            Column(modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding()) {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    val open = stringResource(R.string.sidebar_openMenu)
                    // The glyph carries the localized open-menu description for screen readers;
                    // tapping it opens the sidebar.
                    Text(
                        "☰",
                        modifier = Modifier.padding(8.dp).semantics { contentDescription = open }.clickable { drawer.value = true },
                        fontSize = 22.sp,
                    )
                    Text(stringResource(R.string.chat_newConversation), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                }
                // Weight 1 makes the thread view fill the spare height, so the composer sits at
                // the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    AppUtils.ThreadScreen(thread, {}, {}, null, onEvent)
                }
                AppUtils.ComposerSection(thread, level, onEvent)
            }
        }
    }
}
