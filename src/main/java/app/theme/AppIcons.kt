/*
 * Each property reads the current value of its SettingsFlows holder on every access and casts it
 * to x2.f_2. Nothing is cached, so a value of another type throws at that read, not when the icon
 * is set.
 */
package app.theme

import x2.f_2
import app.icons.SettingsFlows

/** The icons the Kotlin screens draw (SettingsFlows' outlines, made as x2.f_2 image vectors). */
object AppIcons {
    val artifacts: f_2 get() = SettingsFlows.artifactsIcon.value as f_2
    val chat: f_2 get() = SettingsFlows.chatIcon.value as f_2
    /**
     * chevronDown reads the general iconFlow holder, and done reads checkIcon, so the property
     * names and the holders they read differ.
     */
    val chevronDown: f_2 get() = SettingsFlows.iconFlow.value as f_2
    val close: f_2 get() = SettingsFlows.closeIcon.value as f_2
    val cloud: f_2 get() = SettingsFlows.cloudIcon.value as f_2
    val computer: f_2 get() = SettingsFlows.computerIcon.value as f_2
    val done: f_2 get() = SettingsFlows.checkIcon.value as f_2
    val newChat: f_2 get() = SettingsFlows.newChatIcon.value as f_2
    val notifications: f_2 get() = SettingsFlows.notificationsIcon.value as f_2
    val search: f_2 get() = SettingsFlows.searchIcon.value as f_2
    val settings: f_2 get() = SettingsFlows.settingsIcon.value as f_2
    val waiting: f_2 get() = SettingsFlows.waitingIcon.value as f_2
}
