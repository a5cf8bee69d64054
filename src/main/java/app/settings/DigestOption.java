/*
 * Holds one boolean setting in the field on, with equality, hash and text form all taken from that
 * single field, so two instances with the same on value are equal and hash alike.
 */
package app.settings;

public final class DigestOption implements SettingsOption {
    public final boolean on;

    public DigestOption(boolean on) {
        this.on = on;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the same class, so a QuietOption carrying the same boolean is never equal to a
        // DigestOption.
        if (!(obj instanceof DigestOption)) {
            return false;
        }
        DigestOption digestOption = (DigestOption) obj;
        return this.on == digestOption.on;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        return "Digest(on=" + this.on + ")";
    }
}
