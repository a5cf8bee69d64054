/*
 * Suspends for the given milliseconds, skipping the wait when it is zero or negative, then has the
 * view model fetch the page for the query.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal object DelayedCallJob {
    suspend fun fetchAfterDelay(delay: Long, replyApi: ThreadsViewModel, query: String) {
        if (delay > 0L) delay(delay)
        replyApi.fetchPage(query)
    }
    suspend fun runBlock(cancel: CoroutineScope, register: s0.j1_2, delay: Long) { register.P(cancel, q2.b_2(delay)) }
}
