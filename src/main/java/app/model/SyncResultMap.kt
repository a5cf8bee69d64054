package app.model

/** One domain's verdicts in a sync push answer, in the order its upserts and deletes were sent. */
data class SyncResultMap(val upserts: List<SyncRowResult>, val deletes: List<SyncRowResult>)
