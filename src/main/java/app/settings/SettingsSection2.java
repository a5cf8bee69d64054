package app.settings;

/** Rows of the settings landing screen. */
public enum SettingsSection2 {

    /**
     * Handlers branch on ordinals 0 to 10, so reordering or inserting constants changes what each
     * row opens.
     */
    PROFILE,
    BILLING,
    USAGE,
    NOTIFICATIONS,
    PRIVACY,
    CAPABILITIES,
    CONNECTORS,
    LANGUAGE,
    COLOR_MODE,
    SUPPORT,
    WORKSPACE,
    ;
}
