/*
 * Each constant carries a fixed path string that starts with a slash and is read through the path
 * field.
 */
package app.ui;

public enum SettingsSection {
    CONNECTORS("/settings/connectors"),
    CAPABILITIES("/skills"),
    PRIVACY("/account/data"),
    GENERAL("/settings"),
    SUPPORT("/support"),
    PROJECTS("/projects"),
    LIBRARY("/library");
    public final String path;

    SettingsSection(String path) {
        this.path = path;
    }
}
