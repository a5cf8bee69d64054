/*
 * Eleven settings section constants, whose ordinals follow the declaration order.
 */
package app.settings;

public enum SettingsSection {
    HOME,
    BILLING,
    USAGE,
    WORKSPACE,
    LANGUAGE,
    COLOR_MODE,
    PROFILE,
    RESPONSE_LANGUAGE,
    NOTIFICATIONS,
    QUIET_START,
    QUIET_END;

    private SettingsSection() {
    }
}
