package app.ui

/** A push that needed nothing more: every change was applied, or nothing had changed. */
data object SyncSkipped : ScreenMarker

/** A push the server refused, or that got no answer. */
data object SyncRejected : ScreenMarker
