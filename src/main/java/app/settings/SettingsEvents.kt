package app.settings

/** What the person does on a settings page (SettingsEventHandler, kind 1). */
interface SettingsEvent

/** A row of the settings home tapped, or the home closed (SettingsEventHandler, the default kind). */
interface SettingsEventBase

/** What the person does on the notification pages (SettingsActivity.onNotifications). */
interface SettingsOption

/** Back: one page up. */
data object NavigateBack : SettingsEvent

/** Retry: the open page reads its data again. */
data object Reload : SettingsEvent

/** "Manage subscription": the web billing page in a Custom Tab. */
data object OpenBilling : SettingsEvent

/** Adds the typed read-only folder to the profile draft. */
data object AddPath : SettingsEvent

/** Opens the response-language page of the profile. */
data object OpenResponseLanguage : SettingsEvent

/** Saves the profile draft. */
data object Submit : SettingsEvent

/** Closes the settings screen. */
data object Close : SettingsEventBase
