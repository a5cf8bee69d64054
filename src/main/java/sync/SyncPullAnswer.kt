package sync

import org.json.JSONObject

/** A POST /v1/sync/pull answer: each asked domain's page of rows, and the account's cursor. */
data class SyncPullAnswer(val settings: Map<String, RetryState>, val cursor: Long)

/**
 * One domain's page: its rows (namespace, key, value, rev, deletedAt ...), the cursor after them,
 * and whether more rows wait past it.
 */
data class RetryState(val entries: List<JSONObject>, val cursor: Long, val more: Boolean)
