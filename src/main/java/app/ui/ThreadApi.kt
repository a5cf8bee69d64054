package app.ui

import android.util.Log
import helpers.AppUtils.Companion.parseSyncPullResponse
import sync.SyncPullAnswer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URLEncoder

object ThreadApi {
    /** Build the threads path for a query and a place, with the first page size. */
    @JvmStatic
    fun buildThreadsPath(
        query: String,
        place: Place,
        limit: Int,
    ): String {
        val params = ArrayList<String>()
        params.add("start=0")
        params.add("limit=$limit")

        // Trimmed first, then capped at 120 UTF-16 units, so surrounding spaces never use up the
        // cap.
        val normalized = query.trim().take(120)
        // A high surrogate left alone at the cut loses its pair, so it is dropped.
        val safe =
            if (normalized.isNotEmpty() && normalized.last().isHighSurrogate()) {
                normalized.dropLast(1)
            } else {
                normalized
            }
        // An empty or all-space query sends no q parameter at all.
        if (safe.isNotEmpty()) {
            // URLEncoder turns spaces into "+", so "a b" is sent as q=a%20b; a literal "+" is
            // already %2B and is left alone.
            params.add("q=${URLEncoder.encode(safe, "UTF-8").replace("+", "%20")}")
        }

        when (place) {
            // Everywhere is expressed by leaving out the place parameter.
            Place.EVERYWHERE -> {}
            Place.CLOUD -> params.add("place=cloud")
            Place.COMPUTERS -> params.add("place=device")
        }

        return "/v1/threads?${params.joinToString("&")}"
    }

    /** The body sent to the settings path. */
    @JvmStatic
    fun buildUserSettingsBody(after: Long?): JSONObject {
        val cursors: Map<String, Long>? =
            if (after != null) mapOf("user_settings" to after) else null
        val domains = listOf("user_settings")

        val body = JSONObject()
        // The first pull (after == null) omits "cursors" entirely rather than sending an empty
        // object.
        if (cursors != null) {
            val cursorsBody = JSONObject()
            for ((domain, cursor) in cursors) {
                cursorsBody.put(domain, cursor)
            }
            body.put("cursors", cursorsBody)
        }
        // collectProfile treats a page of 500 or more entries as possibly followed by another
        // page.
        body.put("limit", 500L)
        val domainsBody = JSONArray()
        for (name in domains) {
            domainsBody.put(name)
        }
        body.put("domains", domainsBody)
        return body
    }

    /** Copy a state for a new query or place, starting a fresh load. */
    @JvmStatic
    fun DiscussionsState.copyWithDefaults(
        query: String = this.query,
        place: Place = this.place,
    ): DiscussionsState =
        copy(
            query = query,
            place = place,
            rows = emptyList(),
            total = null,
            next = null,
            loading = true,
            loadingMore = false,
            failed = false,
            asking = buildThreadsPath(query, place, 25),
            refreshing = false,
            failedStatus = null,
        )

    /** Fetch the settings, null on any failure. */
    suspend fun SettingsApi.requestSettings(
        tag: String,
        prepare: () -> Any?,
        after: Long?,
    ): SyncPullAnswer? {
        val answer =
            callApiSafely(tag, prepare) {
                pullSettings(after)
            } ?: return null
        // A non-200 answer returns null, the same as a failed call.
        if (answer.status != HttpURLConnection.HTTP_OK) return null
        return try {
            parseSyncPullResponse(answer.body)
        } catch (error: JSONException) {
            Log.w(tag, "an answer was refused: ${JsonErrors.shortMessage(error)}")
            null
        }
    }

    /** One page of [api]'s settings after [after] (requestSettings), for callers outside this object. */
    suspend fun readEntry(api: SettingsApi, tag: String, prepare: () -> Any?, after: Long?): SyncPullAnswer? =
        api.requestSettings(tag, prepare, after)

    /** Gather the profile settings page by page; null when a page fails or [pageCap] pages are not enough. */
    suspend fun collectProfile(
        pageCap: Int,
        fetch: suspend (Long?) -> SyncPullAnswer?,
    ): Map<String, StoredValue>? {
        val profile = LinkedHashMap<String, StoredValue>()
        var cursor: Long? = null

        // With pageCap 0 no page is fetched and the result is null.
        for (i in 0 until pageCap) {
            val snapshot =
                fetch(cursor) ?: return null
            val user = snapshot.settings["user_settings"]
            val deltas = user?.entries.orEmpty()

            for (delta in deltas) {
                if (delta.optString("namespace") != "profile") continue
                val key =
                    delta.opt("key") as? String ?: continue
                // A deletion removes the key; a later delta in the same or a later page can add it
                // back.
                if (delta.opt("deletedAt") is String) {
                    profile.remove(key)
                    continue
                }
                val value = delta.opt("value") as? String ?: continue
                val rev = delta.opt("rev") as? Number ?: continue
                // Later deltas overwrite earlier ones for the same key.
                profile[key] = StoredValue(value, rev.toLong())
            }

            val next =
                if (user != null && (user.more || user.entries.size >= 500)) user.cursor else null
            // No next cursor means the last page was reached.
            cursor = next ?: return profile
        }
        // Pages were still pending after pageCap fetches.
        return null
    }
}
