package app.ui

/**
 * One row of a thread list (the archive and the home sidebar): the title, the computer it runs on
 * ([device], null for the cloud), whether it waits for an answer or runs, whether that computer is
 * awake, and the last message's excerpt.
 */
data class ThreadItem(
    @JvmField val id: String,
    val title: String,
    val device: String?,
    val waiting: Boolean,
    val running: Boolean,
    val deviceAwake: Boolean,
    val excerpt: String?,
)
