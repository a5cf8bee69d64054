/*
 * A suspend function object that either switches the workspace or fetches a threads page,
 * depending on kind.
 */
package app.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class WorkspaceSwitchJob(val api: ThreadsViewModel, val id: String, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** Kind 2 switches to the workspace [id]; any other kind reads the threads path [id]. */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 2) switchWorkspace(api, id) else fetch(api, id)

    suspend fun switchWorkspace(api: ThreadsViewModel, id: String) {
        val state = api.uiState
        // Cancellation is rethrown so that it still propagates. Any other exception is logged and
        // counts as a failed switch.
        val ok = try {
            withContext(Dispatchers.IO) { api.discussionsRequestCoroutine(id, 1) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DemoLists", "a workspace switch failed: ${e.javaClass.simpleName}")
            false
        }
        // Switching is cleared and the workspaces are reloaded whether or not the switch
        // succeeded.
        state.value = state.value.copy(switching = false, workspaces = ThreadsViewModel.apiPort().loadWorkspaceState())
        // Only a true result resets the state to its defaults and schedules a load with delay 0.
        if (ok == true) {
            state.value = with(ThreadApi) { state.value.copyWithDefaults() }
            api.scheduleLoad(0L)
        }
    }
    suspend fun fetch(api: ThreadsViewModel, query: String) { api.fetchPage(query) }
}
