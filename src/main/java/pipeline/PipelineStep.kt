package pipeline

import android.util.Log
import app.summary.Failed
import app.summary.Heard
import app.summary.PendingJob
import app.summary.ResultCollector
import app.summary.ResultItem
import app.ui.ApiAnswer
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

/**
 * The dictation's transcription steps, by kind: 0 is the fetcher, which posts a package with
 * [owner] (the screen's take sender) and reads what was heard; 3 decodes the package [job] of the
 * collector [owner] through its fetcher.
 */
class PipelineStep(
    private val owner: Any?,
    private val job: PendingJob?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ResultItem {

    override suspend fun invoke(scope: CoroutineScope): ResultItem = when (kind) {
        3 -> (owner as ResultCollector).fetcher.decode(job!!)
        else -> decode(job!!)
    }

    /**
     * Posts the package and reads the answer: 2xx {"text", "cut"} is heard (the text may be
     * empty), any other answer or none fails with its status (0 without one).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun decode(job: PendingJob): ResultItem {
        val send = owner as suspend (ByteArray) -> ApiAnswer?
        val answer = send(job.audio) ?: return Failed(0)
        if (answer.status !in 200..299) {
            Log.w("ChatDictation", "a take was not transcribed: " + answer.status)
            return Failed(answer.status)
        }
        return try {
            val body = JSONObject(answer.body)
            Heard(body.optString("text"), body.optBoolean("cut"))
        } catch (e: JSONException) {
            Failed(answer.status)
        }
    }
}
