package app.summary

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import pipeline.PipelineStep
import kotlinx.coroutines.CoroutineScope as AppScope

class ResultCollector(
    val scope: AppScope,
    val fetcher: PipelineStep,
) {
    val cache = FrameBatcher(120000L * 1000)
    @JvmField val jobs = ArrayList<Deferred<ResultItem>>()
    @JvmField val lock = Any()
    @JvmField var stopped = false

    /**
     * Starts the oldest cached push if it is worth decoding, then waits for
     * every started job and merges what they returned.
     */
    suspend fun collect(): DictatedResult {
        // Once stopped, no cached push is taken, but jobs already started are still awaited below.
        val pending = synchronized(lock) {
            if (!stopped && cache.frameCount > 0) cache.flush() else null
        }
        // Only pushes that carry something or last long enough get decoded
        if (pending != null && (pending.count != 0 || pending.duration >= 600L * 1000)) {
            enqueue(pending)
        }
        // Copy under the lock so enqueue can append while this list is awaited.
        val started = synchronized(lock) { jobs.toList() }
        val tales = started.awaitAll()
        // Failed or empty items add no text but still count toward takes.
        val text = tales
            .mapIndexed { index, item -> Pair(index, (item as? Heard)?.text) }
            .sortedWith(OrderedComparator(0))
            .mapNotNull { it.second?.let { talk -> p7.i_2.H0(talk).toString() } }
            .filter { it.isNotEmpty() }
            .joinToString(" ")
        return DictatedResult(
            text,
            tales.any { it is Failed },
            tales.size,
            tales.any { it is Heard && it.cut },
        )
    }

    /** Starts decoding the push in a coroutine and keeps its job. */
    fun enqueue(n: PendingJob) {
        val result = scope.async(block = PipelineStep(this, n, null, 3))
        // The jobs list is shared with collect, so appends use the same lock.
        synchronized(lock) {
            jobs += result
        }
    }


    /**
     * One frame from the microphone thread: it joins the open package, and a package the frame
     * closed (by duration or size) starts decoding at once.
     */
    fun frame(frame: AacFrame) {
        val closed = synchronized(lock) { if (stopped) null else cache.add(frame) }
        if (closed != null) enqueue(closed)
    }
}
