@file:JvmName("DiscussionsStates")

package app.ui

/** A copy of the threads list's state with the named fields replaced (Kotlin's form of DiscussionsState.copy). */
fun DiscussionsState.copy(
    query: String = this.query,
    place: Place = this.place,
    rows: List<ThreadItem> = this.rows,
    total: Long? = this.total,
    next: String? = this.next,
    loading: Boolean = this.loading,
    loadingMore: Boolean = this.loadingMore,
    failed: Boolean = this.failed,
    asking: String? = this.asking,
    refreshing: Boolean = this.refreshing,
    workspaces: Workspaces = this.workspaces,
    switching: Boolean = this.switching,
    failedStatus: Int? = this.failedStatus,
): DiscussionsState = DiscussionsState(
    query, place, rows, total, next, loading, loadingMore, failed, asking, refreshing, workspaces, switching, failedStatus,
)

/** The same state asking for the first page of its query and place, when no read is pending. */
fun DiscussionsState.withAsking(): DiscussionsState =
    copy(asking = ThreadApi.buildThreadsPath(query, place, 25))
