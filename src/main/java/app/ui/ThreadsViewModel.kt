package app.ui

import ai.fenrazo.app.R
import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.AppHelpers
import app.http.AccountSync
import app.http.EventFilter
import app.text.resources.LambdaDispatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import org.json.JSONException

/**
 * Every log line from this screen shares this tag.
 */
private const val LOG_TAG = "AppLists"

/**
 * The conversations archive's state holder. It reads one filtered page of
 * conversations at a time: the title query, the place they ran, and the window
 * of how many rows to show. [loadMore] asks for the next page on top of the shown rows.
 */
internal class ThreadsViewModel(
    app: Application,
    private val saved: SavedStateHandle,
) : AndroidViewModel(app) {

    /**
     * Seeded from the saved handle, so a restored filter opens directly, then asks.
     */
    @JvmField
    val uiState: MutableState<DiscussionsState> = mutableStateOf(
        DiscussionsState(
            (saved.get<String>("query") ?: ""),
            (saved.get<String>("place")
                ?.let { name -> runCatching { Place.valueOf(name) }.getOrNull() }
                ?: Place.EVERYWHERE),
            emptyList(),
            null,
            null,
            true,
            false,
            false,
            null,
            false,
            Workspaces(emptyList(), null),
            false,
            null,
        )
    )

    /** The saved state of the screen's filter ("query", "place"), which the screen's events write. */
    @JvmField
    val savedState: SavedStateHandle = saved

    /** Set once a threads read answers that a login is required. */
    @JvmField val finished: MutableState<Boolean> = mutableStateOf(false)

    @JvmField var loadJob: Job? = null

    /**
     * Session events reload the archive. Held for the view model's life and closed in [onCleared].
     */
    private val indexerLines: AutoCloseable = run {
        val bus = AccountSync.channel
        // LambdaDispatch kind 5 reads the list again on an event that changes the list or asks a
        // resync; close removes this same instance, so the closure must keep it.
        val subscriber = EventFilter(null, LambdaDispatch(5, this@ThreadsViewModel))
        bus.listeners.add(subscriber)
        AutoCloseable { bus.listeners.remove(subscriber) }
    }

    /**
     * Runs after uiState and indexerLines exist, since Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        // Restore the cached workspace state at once, then ask for the live reading.
        uiState.value = uiState.value.copy(workspaces = apiPort().loadWorkspaceState())
        scheduleLoad(0L)
    }

    companion object { @JvmStatic fun apiPort(): SettingsApi = apiPort ?: error("the app installed no api port") }

    override fun onCleared() {
        indexerLines.close()
    }

    /**
     * Runs one of the screen's blocking API requests on the caller's thread: kind 0 reads [query]
     * as a path, kind 1 switches to the workspace [query] names (true when it is now current).
     */
    fun discussionsRequestCoroutine(query: String, kind: Int): Any? =
        DiscussionsRequestCoroutine(this, query, null, kind).p(Unit)

    /**
     * Ask for the current filter's page after [delayMs], replacing any read still under way.
     */
    fun scheduleLoad(delayMs: Long) {
        // If nothing is pending, withAsking must fill asking; when it stays null the call returns
        // without reading.
        if (uiState.value.asking == null) uiState.value = uiState.value.withAsking()
        val trimmedQuery = uiState.value.asking ?: return
        // The last call wins: a read still waiting on its delay is cancelled, so calls within
        // delayMs collapse into one read.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            delay(delayMs)
            fetchPage(trimmedQuery)
        }
    }

    /**
     * Re-ask the same shown window, sized by the rows on show (25 to 200),
     * unless an ask is already open.
     */
    fun refresh() {
        val cur = uiState.value
        var updated = cur
        if (cur.asking == null) {
            // Window size example: 10 rows on show ask for 25, 80 ask for 80, 500 ask for 200.
            updated = cur.copy(
                asking = ThreadApi.buildThreadsPath(cur.query, cur.place, cur.rows.size.coerceIn(25, 200)),
                refreshing = true,
            )
        }
        // copy always returns a new instance, so this branch runs only when no ask was open.
        if (updated !== uiState.value) {
            uiState.value = updated
            val q = updated.asking
            if (q != null) {
                loadJob = viewModelScope.launch { fetchPage(q) }
                return
            }
        }
    }

    /**
     * Ask for the next page on top of the shown rows, unless there is none
     * or a read is already under way.
     */
    fun loadMore() {
        val cur = uiState.value
        val nextUrl = cur.next
        var updated = cur
        // One read at a time: a first load, a refresh or a page already in flight blocks another
        // page.
        if (nextUrl != null && !cur.loading && !cur.loadingMore && !cur.refreshing) {
            // failed is cleared so an old error does not stay up while the next page loads.
            updated = cur.copy(loadingMore = true, failed = false, asking = nextUrl)
        }
        if (updated !== uiState.value) {
            uiState.value = updated
            val q = updated.asking
            if (q != null) {
                loadJob = viewModelScope.launch { fetchPage(q) }
                return
            }
        }
    }

    suspend fun fetchPage(q: String) {
        val answer = try {
            withContext(Dispatchers.IO) { apiPort().askThreads(q) }
        } catch (error: CancellationException) {
            throw error  // a cancelled fetch stays cancelled
        } catch (error: Exception) {
            // Only the exception class is logged, not its message.
            Log.w(LOG_TAG, "a threads read failed: ${error.javaClass.simpleName}")
            null
        }
        when {
            // A read that needs a login raises the latch and changes nothing else.
            answer?.isUnauthorized() == true -> finished.value = true
            else -> {
                if (answer != null && answer.status != 200) {
                    Log.w(LOG_TAG, "a threads read answered ${answer.status}")
                }
                // A body that fails to decode counts as a failed fetch, never as an empty list.
                val page = if (answer?.status == 200) {
                    try {
                        AppHelpers.parseThreadPage(answer.body)
                    } catch (error: JSONException) {
                        Log.w(LOG_TAG, "a threads page was refused: ${JsonErrors.shortMessage(error)}")
                        null
                    }
                } else null
                val application = getApplication<Application>()
                // Workspace state is reread after every answer except a login one, failed reads
                // included.
                uiState.value = uiState.value.copy(workspaces = apiPort().loadWorkspaceState())
                if (page != null) Log.i(
                    LOG_TAG,
                    "a threads page landed: ${page.threads.size} row(s) of ${page.total}" +
                        if (q == uiState.value.asking) "" else ", for an address no longer asked",
                )
                uiState.value = if (page != null) {
                    var value = uiState.value
                    val next = answer?.nextPage
                    val newConversation = application.getString(R.string.chat_newConversation)
                    val aComputer = application.getString(R.string.threads_place_aComputer)
                    val shown = value.rows
                    // Only an answer to the address still asked changes the list.
                    if (q == value.asking) {
                        var items = page.threads.map { row ->
                            val origin = row.place
                            ThreadItem(
                                row.id,
                                row.title?.takeUnless { it.isBlank() } ?: newConversation,
                                if (origin.kind == "device") origin.deviceLabel ?: aComputer else null,
                                row.status == "waiting",
                                row.status == "running",
                                !origin.asleep,
                                row.lastMessageExcerpt?.takeUnless { it.isBlank() },
                            )
                        }
                        // A further page keeps the shown rows and adds only rows not shown yet.
                        if (value.loadingMore) {
                            // Example: shown ids 1, 2, 3 and page ids 3, 4 give 1, 2, 3, 4, shown
                            // order first.
                            items = shown + items.filter { item -> shown.none { it.id == item.id } }
                        }
                        value = value.copy(
                            rows = items,
                            total = page.total,
                            next = next,
                            loading = false,
                            loadingMore = false,
                            failed = false,
                            asking = null,
                            refreshing = false,
                            failedStatus = null,
                        )
                    }
                    value
                } else {
                    // A failed ask leaves the last rows on screen.
                    var value = uiState.value
                    // code stays null when no answer came or a 200 body failed to decode.
                    val code = answer?.status?.takeIf { it != 200 }
                    if (q == value.asking) {
                        // A failed refresh clears only its own flags; failed and errorCode keep
                        // their earlier values.
                        value = if (value.refreshing) {
                            value.copy(asking = null, refreshing = false)
                        } else {
                            value.copy(
                                loading = false,
                                loadingMore = false,
                                failed = true,
                                asking = null,
                                failedStatus = code,
                            )
                        }
                    }
                    value
                }
            }
        }
    }
}
