package app.send

import app.api.ApiPort
import app.layout.LambdaDispatcher
import app.ui.ApiAnswer
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/** The client's id of a first message and what it was sent with, so a send of the same content is not started twice. */
data class SendSession(val id: String, val key: String)

/** How a first message went. */
sealed interface SendOutcome

/** The thread [threadId] was started (or had been, for a repeated id) and its run [runId] answers. */
data class Delivered(val threadId: String, val runId: String?) : SendOutcome

/** The API answered [status] (not 2xx) to the start. */
data class Refused(val status: Int) : SendOutcome

/** No answer came. */
object Unreachable : SendOutcome

object RunSender {
    /**
     * Starts a thread with its first message under the client id [id] (POST /v1/thread/start, built
     * by LambdaDispatcher kind 3). [runId] is the run the screen follows, which a started run
     * does not replace.
     */
    fun send(api: ApiPort, id: String, request: RunRequest, runId: () -> String?): SendOutcome {
        val answer = try {
            LambdaDispatcher(api, id, request, 3).a() as ApiAnswer
        } catch (e: IOException) {
            return Unreachable
        }
        if (answer.status !in 200..299) return Refused(answer.status)
        return try {
            val body = JSONObject(answer.body)
            val thread = body.optJSONObject("thread")?.optString("id")?.ifEmpty { null } ?: body.optString("threadId", id)
            val run = body.optJSONObject("run")?.optString("id")?.ifEmpty { null } ?: body.optString("runId").ifEmpty { null }
            Delivered(thread.ifEmpty { id }, run ?: runId())
        } catch (e: JSONException) {
            Delivered(id, runId())
        }
    }
}
