package app.theme

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.SettingsFlows

/** The icons the Kotlin screens draw (SettingsFlows' outlines). */
object AppIcons {
    val artifacts: ImageVector get() = SettingsFlows.artifactsIcon.value as ImageVector
    val chat: ImageVector get() = SettingsFlows.chatIcon.value as ImageVector
    val chevronDown: ImageVector get() = SettingsFlows.iconFlow.value as ImageVector
    val close: ImageVector get() = SettingsFlows.closeIcon.value as ImageVector
    val cloud: ImageVector get() = SettingsFlows.cloudIcon.value as ImageVector
    val computer: ImageVector get() = SettingsFlows.computerIcon.value as ImageVector
    val done: ImageVector get() = SettingsFlows.checkIcon.value as ImageVector
    val newChat: ImageVector get() = SettingsFlows.newChatIcon.value as ImageVector
    val notifications: ImageVector get() = SettingsFlows.notificationsIcon.value as ImageVector
    val search: ImageVector get() = SettingsFlows.searchIcon.value as ImageVector
    val settings: ImageVector get() = SettingsFlows.settingsIcon.value as ImageVector
    val waiting: ImageVector get() = SettingsFlows.waitingIcon.value as ImageVector
}
