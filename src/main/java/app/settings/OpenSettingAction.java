/*
 * Settings event naming the SettingsSection2 entry to open; its equality and hash depend on that
 * entry alone.
 */
package app.settings;

public final class OpenSettingAction implements SettingsEventBase {
    public final SettingsSection2 setting;

    public OpenSettingAction(SettingsSection2 setting) {
        h7.k.f("setting", setting);
        this.setting = setting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenSettingAction)) {
            return false;
        }
        OpenSettingAction other = (OpenSettingAction) o;
        // Reference comparison: two actions are equal only when both hold the same setting
        // instance.
        return setting == other.setting;
    }

    @Override
    public final int hashCode() {
        return setting.hashCode();
    }

    @Override
    public final String toString() {
        return "Open(setting=" + setting + ")";
    }
}
