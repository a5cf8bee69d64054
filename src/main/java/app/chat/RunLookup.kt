package app.chat

/** What a look at a thread's latest run gave. */
sealed interface RunLookup

/** The runs were read: [runId] is the run to follow, null when none is going. */
data class RunKnown(val runId: String?) : RunLookup

/** The runs could not be read. */
object RunUnknown : RunLookup
