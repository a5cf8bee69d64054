/*
 * Holds three optional callbacks, where the constructor's mask can force any of them to null.
 * Instances are equal when they hold the identical callback objects.
 */
package app.account;

public final class ActionCallbacks {
    /**
     * Mask 63 sets bits 1, 2 and 4, so all three callbacks of this shared instance are null.
     */
    public static final ActionCallbacks DEFAULT = new ActionCallbacks(null, null, null, 63);
    public final g7.c_2 onPrimary;
    public final g7.c_2 onSecondary;
    public final g7.c_2 onTertiary;

    // Each set bit of the mask replaces the matching callback with null
    public ActionCallbacks(g7.c_2 onPrimary, g7.c_2 onSecondary, g7.c_2 onTertiary, int defaultsMask) {
        g7.c_2 primary = (defaultsMask & 1) != 0 ? null : onPrimary;
        g7.c_2 secondary = (defaultsMask & 2) != 0 ? null : onSecondary;
        g7.c_2 tertiary = (defaultsMask & 4) != 0 ? null : onTertiary;
        this.onPrimary = primary;
        this.onSecondary = secondary;
        this.onTertiary = tertiary;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ActionCallbacks) {
            ActionCallbacks other = (ActionCallbacks) object;
            g7.c_2 primary = other.onPrimary;
            // Callbacks are compared with ==, so two instances are equal only when each pair is
            // the same object or both are null.
            if (this.onPrimary == primary && this.onSecondary == other.onSecondary && this.onTertiary == other.onTertiary) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        g7.c_2 onPrimary = this.onPrimary;
        if (onPrimary != null) {
            i = onPrimary.hashCode();
        } else {
            i = 0;
        }
        i = i * 31;
        onPrimary = this.onSecondary;
        if (onPrimary != null) {
            i = i + onPrimary.hashCode();
        }
        int i2 = i * 31;
        onPrimary = this.onTertiary;
        if (onPrimary != null) {
            i2 = i2 + onPrimary.hashCode();
        }
        // The running value is multiplied by 31 after each field, and the final result by 29791,
        // which is 31 cubed. A null callback adds nothing.
        return i2 * 29791;
    }
}
