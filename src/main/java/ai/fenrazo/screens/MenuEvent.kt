package ai.fenrazo.screens

/**
 * What the home screen's sidebar asks for: its own buttons below, a recent thread's row
 * (app.ui.OpenThread) and a section of the app (app.ui.OpenSection: the threads list).
 */
interface MenuEvent {
    /** The sidebar's close button. */
    object Close : MenuEvent

    /** The person's row: Settings opens. */
    object Settings : MenuEvent

    /** "New thread": the home screen's empty composer. */
    object New : MenuEvent
}
