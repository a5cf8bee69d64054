package ai.fenrazo.screens

import app.ui.ThreadItem

/** What the home screen's sidebar asks for. */
sealed interface MenuEvent {
    /** The sidebar's close button. */
    object Close : MenuEvent

    /** A recent thread's row: that conversation opens. */
    data class Open(val row: ThreadItem) : MenuEvent

    /** The person's row: Settings opens. */
    object Settings : MenuEvent

    /** "New thread": the home screen's empty composer. */
    object New : MenuEvent

    /** "All threads": the threads list opens. */
    object AllThreads : MenuEvent
}
