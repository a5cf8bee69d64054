package app.ui

import app.model.ProfileSettingUpsert
import app.model.SettingChanges
import app.model.SyncPushAnswer
import app.model.SyncResultMap
import sync.SyncPullAnswer
import org.json.JSONArray
import org.json.JSONObject

/**
 * A user_settings round-trip through injected calls: [fetcher] reads the paired view,
 * [pusher] sends the changed settings and answers with a verdict per row.
 */
internal class SettingsSync(
    private val fetcher: suspend (Long?) -> SyncPullAnswer?,
    private val pusher: suspend (JSONObject) -> Any?,
    private val deviceId: String,
    private val appVersion: String,
) {
    /** The last-seen paired view, by key. */
    private var cachedSettings: Map<String, StoredValue> = emptyMap()

    /** The paired view, read once and then kept; null when the read gives nothing. */
    suspend fun loadSettings(): Map<String, StoredValue>? {
        // An empty view counts as not loaded, so a read that yields an empty map is repeated on
        // every call.
        if (cachedSettings.isNotEmpty()) return cachedSettings
        // A null read returns null and leaves the cache untouched.
        val fetched = ThreadApi.collectProfile(20, fetcher) ?: return null
        cachedSettings = fetched
        return fetched
    }

    /**
     * Pushes only the settings whose value differs from the paired view, folds the verdicts
     * back into it, and answers with the first conflict, a rejection, or success.
     */
    suspend fun pushEdits(edits: Map<String, String>): ScreenMarker {
        // Diffed against the cache; before any load it is empty, so every edit is pushed at
        // baseRev 0.
        val paired = cachedSettings
        // A key missing from the view never matches and is always pushed.
        val changed = edits.filterNot { (key, value) -> paired[key]?.value == value }
        val upserts = changed.map { (key, value) ->
            ProfileSettingUpsert(key, value, paired[key]?.revision ?: 0L, deviceId)
        }
        // Nothing changed: nothing to ask.
        if (upserts.isEmpty()) return SyncSkipped
        val changes = mapOf("user_settings" to SettingChanges(upserts.map {
            JSONObject().apply {
                put("namespace", "profile")
                put("key", it.key)
                put("value", it.value)
                put("baseRev", it.baseRev)
                put("originDeviceId", it.originDeviceId)
            }
        }))
        // Frame shape: deviceId, appVersion, and changes.user_settings.upserts holding the rows
        // built above.
        val frame = JSONObject().apply {
            put("deviceId", deviceId)
            put("appVersion", appVersion)
            put("changes", JSONObject().apply {
                for ((namespace, change) in changes) {
                    put(namespace, JSONObject().apply {
                        put("upserts", JSONArray().apply { change.upserts.forEach { row -> put(row) } })
                    })
                }
            })
        }
        // A null answer rejects the whole push and leaves the cache as it was.
        val pushAnswer = pusher(frame) as SyncPushAnswer? ?: return SyncRejected
        // A missing user_settings result gives no rows, so every upsert is refused.
        val outcomes = (pushAnswer.results["user_settings"] as SyncResultMap?)?.upserts.orEmpty()
        // Verdicts match upserts by position, not by key; a missing row refuses its upsert with no
        // reason.
        val folded = upserts.mapIndexed { index, upsert ->
            val row = outcomes.getOrNull(index)
            if (row?.status == "applied") {
                Applied(upsert.key, row.rev)
            } else if (row?.status == "conflict") {
                val current = row.row
                // rev may arrive as any JSON number; a conflict without a numeric rev is refused.
                val rev = (current?.opt("rev") as? Number)?.toLong()
                if (current != null && rev != null) {
                    // A row carrying a deletedAt string is folded in as an empty value at the
                    // server's rev.
                    if (current.opt("deletedAt") is String) {
                        Conflict(upsert.key, "", rev)
                    } else {
                        val theirs = current.opt("value") as? String
                        if (theirs != null) Conflict(upsert.key, theirs, rev) else Refused(upsert.key, "conflict")
                    }
                } else {
                    Refused(upsert.key, "conflict")
                }
            } else {
                Refused(upsert.key, row?.reason ?: row?.status)
            }
        }
        // Fold the verdicts into the cache: applied rows take the pushed value at their new revision,
        // conflict rows the server's value at its revision, refused rows leave the cache as it was.
        cachedSettings = folded.fold(cachedSettings) { view, outcome ->
            when (outcome) {
                is Applied -> view + (outcome.key to StoredValue(
                    edits.getValue(outcome.key),
                    outcome.rev,
                ))
                is Conflict -> view + (outcome.key to StoredValue(
                    outcome.theirs,
                    outcome.rev,
                ))
                is Refused -> view
            }
        }
        // Any conflict wins, then any refusal; a fully applied push answers SyncSkipped, as a push
        // with nothing changed does.
        val firstConflict = folded.firstNotNullOfOrNull { it as? Conflict }
        return when {
            firstConflict != null -> ConflictState(firstConflict)
            folded.any { it is Refused } -> SyncRejected
            else -> SyncSkipped
        }
    }
}
