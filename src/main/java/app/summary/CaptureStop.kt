package app.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ends a capture and gathers what it said: the microphone loop is stopped and joined (every frame
 * has then reached the collector), then the collector's packages are transcribed and merged.
 */
class CaptureStop(
    private val collector: ResultCollector,
    private val capture: CaptureState,
) : suspend (CoroutineScope) -> DictatedResult {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): DictatedResult {
        withContext(Dispatchers.IO, StopCaptureAction(capture, null, 0) as suspend CoroutineScope.() -> Any?)
        return collector.collect()
    }
}
