@file:JvmName("SettingsStates")

package app.settings

import app.model.NotificationPreferences
import app.ui.LoadState

/** A profile draft still loading: every field empty. */
fun ProfileState(): ProfileState = ProfileState(null, null, null, null, null, null, null, null, 0xFF)

/** A copy of the profile draft with the named fields replaced (Kotlin's form of ProfileState.copy$default). */
fun ProfileState.copy(
    phase: LoadState = this.phase,
    firstName: String = this.firstName,
    lastName: String = this.lastName,
    email: String = this.email,
    responseLanguage: String = this.responseLanguage,
    timezone: String = this.timezone,
    preferredDocFormat: String = this.preferredDocFormat,
    readonlyPaths: List<String> = this.readonlyPaths,
    newPath: String = this.newPath,
    saving: Boolean = this.saving,
    saveFailed: Boolean = this.saveFailed,
    dirty: Boolean = this.dirty,
): ProfileState = ProfileState(
    phase, firstName, lastName, email, responseLanguage, timezone, preferredDocFormat, readonlyPaths, newPath,
    saving, saveFailed, dirty,
)

/** A copy of the notifications state with the named fields replaced (its phase kept, as NotificationsState.copy does). */
fun NotificationsState.copy(
    prefs: NotificationPreferences? = this.prefs,
    saving: Boolean = this.saving,
    saveFailed: Boolean = this.saveFailed,
): NotificationsState = NotificationsState.copy(this, prefs, saving, saveFailed)
