package app.http

import i5.a0_2 as Progress
import app.account.ActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import java.io.IOException
import java.io.Reader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * Reads events from [reader], maps each event accepted by [filter] through [mapper] and sends
 * the non-null results to [sink] until [stopCondition] matches, the scope is no longer active or
 * the input ends. [stateHolder] is set only when [stopCondition] matched.
 */
class LineReaderLambda(
    private val reader: Reader,
    private val filter: OnboardingDraft,
    private val mapper: (SseFrame) -> Any?,
    private val sink: ProducerScope<ChannelEvent>,
    private val stopCondition: (Any) -> Boolean,
    private val stateHolder: Ref.BooleanRef,
    private val counter: AtomicLong,
    private val progress: Progress,
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            val lineReader = SseParser(reader, ActionTask(19, counter, progress))
            while (true) {
                // Checked before every read, so cancellation stops at the next event.
                if (!scope.isActive) {
                    break
                }
                // A null event means the input ended.
                val event = lineReader.readEvent() ?: break
                if (filter.accepts(event)) {
                    // An event mapped to null is skipped without checking stopCondition.
                    val sseFrame: Any = mapper(event) ?: continue
                    // send suspends while the channel cannot take the frame.
                    sink.send(Frame(sseFrame as FrameData))
                    // Checked after send, so the frame that matches is still delivered.
                    if (stopCondition(sseFrame)) {
                        stateHolder.element = true
                        break
                    }
                }
            }
        } catch (ioException: IOException) {
            // Read errors end the loop quietly.
        } catch (exception: IllegalStateException) {
            // Cancellation is passed on; other state errors end the loop quietly.
            if (exception is CancellationException) {
                // java.util.concurrent.CancellationException extends IllegalStateException, so it
                // must be rethrown here to keep cancellation working.
                throw exception
            }
        }
    }
}
