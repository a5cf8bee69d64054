package app.ui

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal object WorkspaceSwitchJob {
    suspend fun switchWorkspace(api: ThreadsViewModel, id: String) {
        val state = api.uiState
        val ok = try {
            withContext(Dispatchers.IO) { api.discussionsRequestCoroutine(id, 1) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DemoLists", "a workspace switch failed: ${e.javaClass.simpleName}")
            false
        }
        // Switching is cleared and workspaces reloaded whether or not the request succeeded.
        state.value = state.value.copy(switching = false, workspaces = ThreadsViewModel.apiPort().loadWorkspaceState())
        if (ok) {
            // Defaults and an immediate load apply only after a successful switch.
            state.value = ThreadApi.copyWithDefaults(state.value)
            api.scheduleLoad(0L)
        }
    }
    suspend fun fetch(api: ThreadsViewModel, query: String) { api.fetchPage(query) }
}
