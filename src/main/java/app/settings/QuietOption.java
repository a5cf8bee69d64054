/*
 * Holds one boolean setting in the field on, with equals, hashCode and toString all derived from
 * that field alone.
 */
package app.settings;

public final class QuietOption implements SettingsOption {
    public final boolean on;

    public QuietOption(boolean on) {
        this.on = on;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the same class, so a DigestOption with the same on value is never equal to a
        // QuietOption.
        if (!(obj instanceof QuietOption)) {
            return false;
        }
        QuietOption quietOption = (QuietOption) obj;
        return this.on == quietOption.on;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        return "Quiet(on=" + this.on + ")";
    }
}
