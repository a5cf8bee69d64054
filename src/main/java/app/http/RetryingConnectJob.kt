package app.http

import app.api.ApiHost
import app.auth.AuthManager
import app.dordalio.Factory
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * A live stream that reconnects (LiveKt.connect): it reads the server-sent events of [path] from
 * the [position] on, hands each event the position takes to [parser] and sends what it gives as a
 * [Frame], and tells each change of connection as a [StateEvent]. A stream that ends or fails is
 * opened again after a pause that doubles from 1 s to 60 s, with jitter from [random]; a stream
 * that delivered events starts the pauses over. A refused stream (401, 403) stops, telling
 * [refused] its status; so does a stream that failed 10 times running.
 */
class RetryingConnectJob(
    private val policy: LivePolicy,
    private val clock: i5.a0_2?,
    private val random: g7.a_2?,
    private val authManager: AuthManager?,
    private val path: String,
    private val position: OnboardingDraft,
    private val parser: g7.c_2,
    private val refused: Factory,
    completion: Any?,
) : suspend (ProducerScope<ChannelEvent>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ChannelEvent>) {
        var failures = 0
        while (scope.isActive) {
            val port = ApiHost.port ?: break
            scope.send(StateEvent(ConnectionState.CONNECTING))
            var delivered = false
            val answer = try {
                withContext(Dispatchers.IO) {
                    port.events(path, position.lastEventId) { event ->
                        if (!delivered) {
                            delivered = true
                            scope.trySendBlocking(StateEvent(ConnectionState.OPEN))
                        }
                        if (position.accepts(event)) {
                            val payload = parser.g(event)
                            if (payload is FrameData) scope.trySendBlocking(Frame(payload))
                        }
                    }
                }
            } catch (e: IOException) {
                null
            }
            if (answer != null && (answer.status == 401 || answer.status == 403)) {
                scope.send(StateEvent(ConnectionState.REFUSED))
                refused.g(answer.status)
                break
            }
            failures = if (delivered) 0 else failures + 1
            if (failures >= 10) {
                scope.send(StateEvent(ConnectionState.REFUSED))
                refused.g(answer?.status ?: 0)
                break
            }
            scope.send(StateEvent(ConnectionState.WAITING))
            val base = min(60_000L, 1_000L shl min(failures, 6))
            val jitter = (random?.a() as? Double) ?: 1.0
            delay((base * (0.5 + jitter / 2)).toLong())
        }
        // The stream's channel is closed when it stops, as a callback flow requires.
        scope.close()
    }
}
