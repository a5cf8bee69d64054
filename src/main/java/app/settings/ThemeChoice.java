/*
 * Settings event carrying the selected ThemeMode; it equals another only when both hold the same
 * ThemeMode instance.
 */
package app.settings;

public final class ThemeChoice implements SettingsEvent {
    public final ThemeMode choice;

    public ThemeChoice(ThemeMode choice) {
        this.choice = choice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeChoice)) {
            return false;
        }
        ThemeChoice other = (ThemeChoice) o;
        return choice == other.choice;
    }

    @Override
    public final int hashCode() {
        // A null choice passes the constructor but makes hashCode throw NullPointerException.
        return choice.hashCode();
    }

    @Override
    public final String toString() {
        return "Theme(choice=" + choice + ")";
    }
}
