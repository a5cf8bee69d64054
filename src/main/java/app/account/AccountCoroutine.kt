package app.account

import android.util.Log
import app.http.AccountEvent
import app.http.ConnectionManager
import app.http.Frame
import app.http.LiveKt
import app.http.OnboardingDraft
import app.http.StateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The account live channel (kind 6), run while a native screen is shown: it follows GET /v1/live
 * from the manager's position, keeps the manager's connection state, and hands each account event
 * to the manager's filters whose topics hold its type (a filter without topics takes them all).
 */
class AccountCoroutine(
    private val manager: ConnectionManager,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The session is readied first, away from the main thread.
        manager.connector.invoke()
        val position = manager.position ?: OnboardingDraft(null as String?).also { manager.position = it }
        val events = LiveKt.connect(
            "/v1/live", null, manager.firstHandler, manager.secondHandler, position, LiveKt.DEFAULT_POLICY,
            i5.a0_2(12), app.http.JitterRandom.INSTANCE, 0,
        ) as Flow<Any?>
        events.collect { event ->
            when (event) {
                is StateEvent -> manager.state = event.state
                is Frame -> {
                    val account = event.frame as? AccountEvent ?: return@collect
                    for (filter in manager.listeners) {
                        val topics = (filter as app.http.EventFilter).topics
                        if (topics == null || topics.contains(account.type)) {
                            try {
                                filter.callback.g(account)
                            } catch (e: RuntimeException) {
                                Log.w("FenrazoAccount", "a listener failed on " + account.type, e)
                            }
                        }
                    }
                }
            }
        }
    }
}
