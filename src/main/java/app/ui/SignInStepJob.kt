/*
 * Two suspend helpers. One starts a browser sign-in by fetching an authorization URL off the main
 * thread. The other updates a shown chat list and decides whether to scroll it to the end.
 */
package app.ui

import ai.fenrazo.screens.SignInActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.KeyedItem
import app.chat.PersonMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object SignInStepJob {
    suspend fun signIn(a: SignInActivity, email: String?, password: Boolean) {
        val state = a.state
        // Any exception from the port is logged as a "start" refusal and turned into null, which
        // then marks the page as failed.
        val kind = runCatching{withContext(Dispatchers.IO){SignInActivity.requirePort().authorizationUrl(email, password)}}.also { it.exceptionOrNull()?.let{cause -> SignInActivity.logRefusal(a,"start",cause)} }.getOrNull()
        if (kind == null) {
            state.value = (state.value as SignInState).copy(page = AuthStep.COVER, inBrowser = false, failed = true)
        } else {
            // The URL is kept in pendingEmail before it is opened.
            a.pendingEmail = kind
            state.value = (state.value as SignInState).copy(page = AuthStep.COVER, inBrowser = true, failed = false)
            a.openUrl(kind)
        }
    }

    suspend fun followNewItems(after: List<KeyedItem>, atBottom: Boolean, listState: LazyListState, shown: MutableState<List<KeyedItem>>) {
        val before = shown.value
        val last = after.lastOrNull()
        // A changed last item scrolls to the end; away from the bottom only an outgoing message does.
        val follow = if (last != null) {
            val lastKey = before.lastOrNull()?.key
            if (last.key != lastKey) {
                // For example, if the last key changes from A to B while the user is scrolled up,
                // the list follows only when B is a PersonMessage.
                if (lastKey != null && !atBottom) last is PersonMessage else true
            } else false
        } else false
        shown.value = after
        // The item count is checked because an empty list would give index -1.
        if (follow && listState.layoutInfo.totalItemsCount > 0) {
            listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
        }
    }
}
