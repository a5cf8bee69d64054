package app.upload

import java.io.FilterInputStream
import java.io.InputStream
import java.security.MessageDigest
import org.json.JSONObject

/** How an upload went. */
sealed interface UploadResult

/** The file is stored (and recorded in the thread when one was given): [key] is the stored file. */
data class UploadSuccess(@JvmField val key: UploadedBlob) : UploadResult

/** The upload stopped: [reason] names the step and status (check_503, put_403, ...), "session" or "io". */
data class UploadFailure(@JvmField val reason: String) : UploadResult

/** Where the upload-url answer says to put the blob. */
sealed interface UploadTarget

/** A presigned request: PUT the bytes to [url] with [headers]. */
data class PresignedUpload(val url: String, val headers: Map<String, String>) : UploadTarget

/** The storage already holds the blob: nothing is sent. */
object BlobPresent : UploadTarget

object UploadTargetParser {
    /** The upload-url answer: kind "presigned" (url, headers) or "present"; any other kind is refused (null). */
    @JvmStatic
    fun parse(answer: JSONObject): UploadTarget? = when (answer.optString("kind")) {
        "presigned" -> {
            val headers = LinkedHashMap<String, String>()
            val given = answer.optJSONObject("headers")
            if (given != null) for (name in given.keys()) headers[name] = given.getString(name)
            PresignedUpload(answer.getString("url"), headers)
        }
        "present" -> BlobPresent
        else -> null
    }
}

/** A stream that counts the bytes read through it and folds them into a SHA-256 digest. */
class CountingInputStream(input: InputStream) : FilterInputStream(input) {
    private val digest = MessageDigest.getInstance("SHA-256")

    var byteCount = 0L
        private set

    override fun read(): Int {
        val b = super.read()
        if (b >= 0) {
            digest.update(b.toByte())
            byteCount++
        }
        return b
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val n = super.read(buffer, offset, length)
        if (n > 0) {
            digest.update(buffer, offset, n)
            byteCount += n
        }
        return n
    }

    /** The digest of the bytes read so far, in lower-case hex (read once, at the end). */
    fun sha256(): String = digest.digest().joinToString("") { "%02x".format(it) }
}
