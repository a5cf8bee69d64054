package app.chat

// The fixed events EventDispatcher sends, under the names it gives them (kinds 8-12, the thread
// menu's items, send ThreadEvents' MoveThread, ToggleArchive, RenameThread, DeleteThread). Kind 2
// confirms the deletion the delete dialog asks about (OverlayScreensKt.showDeleteConfirm); kinds 3,
// 4, 13 and every kind it does not list (14: the move sheet's cancel, 17: the status popup's
// dismissal) close the menu, dialog or sheet that is open; kind 7 is the menu's pin or unpin (the
// thread's own place decides which). No screen of this build sends the other kinds.

object CaseZeroEvent : Marker

object CaseOneEvent : Marker

/** Confirms the deletion the delete dialog asks about. */
object CaseTwoEvent : Marker

/** Closes the menu, dialog or sheet that is open. */
object CaseThreeEvent : Marker

object CaseFiveEvent : Marker

data class CaseSixEvent(val value: Any?) : Marker

/** Pins the thread, or unpins it when it is pinned. */
object CaseSevenEvent : Marker

