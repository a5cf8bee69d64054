/*
 * Holds one hour value as a setting, with equality and hash taken from that int alone and the text
 * form built by DataObjectHelper.wrapInt.
 */
package app.settings;

import util.DataObjectHelper;

public final class QuietHourOption implements SettingsOption {
    public final int hour;

    public QuietHourOption(int hour) {
        this.hour = hour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuietHourOption)) {
            return false;
        }
        QuietHourOption quietHourOption = (QuietHourOption) obj;
        // No range is enforced anywhere in the class, so negatives or values above 23 are stored,
        // compared and hashed exactly as given.
        return this.hour == quietHourOption.hour;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hour);
    }

    @Override
    public final String toString() {
        return DataObjectHelper.wrapInt(this.hour, "QuietHour(hour=", ")");
    }
}
