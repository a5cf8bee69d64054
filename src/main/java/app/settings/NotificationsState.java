/*
 * Immutable snapshot of the notification settings screen: the load phase, the loaded preferences
 * or null, and flags for a save in progress and a failed save. equals and hashCode cover all four
 * fields. copy makes a new snapshot with the same phase and the other three fields replaced.
 */
package app.settings;

import app.model.NotificationPreferences;
import app.ui.LoadState;

import checks.Equality;

import helpers.DataObjectHelper;

public final class NotificationsState {
    public final LoadState phase;
    public final NotificationPreferences prefs;
    public final boolean saving;
    public final boolean saveFailed;

    public NotificationsState(LoadState phase, NotificationPreferences prefs, boolean saving, boolean saveFailed) {
        this.phase = phase;
        this.prefs = prefs;
        this.saving = saving;
        this.saveFailed = saveFailed;
    }

    /**
     * Bit 2 of defaults sets prefs to null, and both flags start false. Defaults 2 gives a state
     * without preferences, while defaults 0 keeps prefs.
     */
    public NotificationsState(LoadState phase, NotificationPreferences prefs, int defaults) {
        this(phase, (defaults & 2) != 0 ? null : prefs, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsState)) {
            return false;
        }
        // phase is compared by reference, while prefs is compared through Equality.areEqual.
        if (phase != ((NotificationsState) other).phase || !Equality.areEqual(prefs, ((NotificationsState) other).prefs) || saving != ((NotificationsState) other).saving || saveFailed != ((NotificationsState) other).saveFailed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phase.hashCode() is called directly, so phase must be non-null here; a null prefs
        // contributes 0.
        int result = phase.hashCode() * 31;
        int combined = DataObjectHelper.hashWith((result + (prefs == null ? 0 : prefs.hashCode())) * 31, 31, saving);
        return Boolean.hashCode(saveFailed) + combined;
    }

    @Override
    public final String toString() {
        return "NotificationsState(phase=" + phase + ", prefs=" + prefs + ", saving=" + saving + ", saveFailed=" + saveFailed + ")";
    }

    public static NotificationsState copy(NotificationsState notificationsState, NotificationPreferences prefs, boolean saving, boolean saveFailed) {
        LoadState phase = notificationsState.phase;
        notificationsState.getClass();
        Equality.checkParameter("phase", phase);
        return new NotificationsState(phase, prefs, saving, saveFailed);
    }
}
