/*
 * Value holder for one Conflict on a screen. Two instances are equal when the same object is
 * passed or when h7.k.b accepts their asked values, and hashCode and toString use only that field.
 */
package app.ui;

public final class ConflictState implements ScreenMarker {
    public final Conflict asked;

    public ConflictState(Conflict conflict) {
        this.asked = conflict;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConflictState)) {
            return false;
        }
        ConflictState other = (ConflictState) obj;
        if (!h7.k.b(this.asked, other.asked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from asked alone, so it agrees with equals, which also looks at nothing
        // else.
        return this.asked.hashCode();
    }

    @Override
    public final String toString() {
        return "Conflict(asked=" + this.asked + ")";
    }
}
