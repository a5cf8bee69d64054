/*
 * Immutable snapshot of account settings: an email, an optional plan and workspace, a canSwitch
 * flag and a ThemeMode. Equality and hash cover all five fields, with null plan or workspace
 * hashing as 0. The second constructor fills defaults from a bit mask and always sets
 * ThemeMode.SPLIT.
 */
package app.settings;

import util.DataObjectHelper;

public final class SettingsState {
    public final String email;
    public final String plan;
    public final String workspace;
    public final boolean canSwitch;
    public final ThemeMode colorScheme;

    public SettingsState(String email, String plan, String workspace, boolean canSwitch, ThemeMode colorScheme) {
        h7.k.f("email", email);
        this.email = email;
        this.plan = plan;
        this.workspace = workspace;
        this.canSwitch = canSwitch;
        this.colorScheme = colorScheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        if (!h7.k.b(this.email, settingsState.email)) {
            return false;
        }
        if (!h7.k.b(this.plan, settingsState.plan)) {
            return false;
        }
        if (!h7.k.b(this.workspace, settingsState.workspace)) {
            return false;
        }
        if (this.canSwitch != settingsState.canSwitch) {
            return false;
        }
        // ThemeMode values are compared by identity; null on both sides counts as equal here.
        return this.colorScheme == settingsState.colorScheme;
    }

    @Override
    public final int hashCode() {
        // email must be non-null for hashing because hashCode is called on it without a check,
        // unlike plan and workspace.
        int emailHash = this.email.hashCode() * 31;
        String plan = this.plan;
        int planHash = (emailHash + (plan == null ? 0 : plan.hashCode())) * 31;
        String workspace = this.workspace;
        return this.colorScheme.hashCode() + DataObjectHelper.hashBoolean((planHash + (workspace != null ? workspace.hashCode() : 0)) * 31, 31, this.canSwitch);
    }

    @Override
    public final String toString() {
        return "SettingsState(email=" + this.email + ", plan=" + this.plan + ", workspace=" + this.workspace + ", canSwitch=" + this.canSwitch + ", colorScheme=" + this.colorScheme + ")";
    }

    // Bits 2, 4 and 8 of defaults select the default values for plan, workspace and canSwitch.
    public SettingsState(String email, String plan, String workspace, boolean canSwitch, int defaults) {
        // Example: defaults = 6 sets bits 2 and 4, so plan and workspace become null while
        // canSwitch is kept; bit 1 has no effect.
        this(email, (defaults & 2) != 0 ? null : plan, (defaults & 4) != 0 ? null : workspace, (defaults & 8) != 0 ? false : canSwitch, ThemeMode.SPLIT);
    }
}
