package settings

import app.settings.SettingsOption

/** Back from a notifications page. */
data object BackOption : SettingsOption

/** Retry: the notification preferences are read again. */
data object ReloadOption : SettingsOption

/** Opens the picker of the quiet hours' start. */
data object QuietStartOption : SettingsOption

/** Opens the picker of the quiet hours' end. */
data object QuietEndOption : SettingsOption
