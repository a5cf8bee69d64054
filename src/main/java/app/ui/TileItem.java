/*
 * Immutable value made of a value string, a label and a ThemeMode. Equality compares value and
 * label with h7.k.b and compares look with ==.
 */
package app.ui;

import app.settings.ThemeMode;

public final class TileItem {
    public final String value;
    public final String label;
    public final ThemeMode look;

    public TileItem(String value, String label, ThemeMode look) {
        h7.k.f("label", label);
        this.value = value;
        this.label = label;
        this.look = look;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileItem)) {
            return false;
        }

        TileItem that = (TileItem) other;
        if (!h7.k.b(this.value, that.value)) {
            return false;
        }
        if (!h7.k.b(this.label, that.label)) {
            return false;
        }

        return this.look == that.look;
    }

    @Override
    public final int hashCode() {
        // The hash folds value, then label through c3.a_2.e, then adds look's hash, covering the
        // same three fields that equals compares.
        int result = this.value.hashCode() * 31;
        result = c3.a_2.e(result, this.label, 31);
        return result + this.look.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with LyTile rather than the class name.
        StringBuilder sb = new StringBuilder("LyTile(value=");
        sb.append(this.value);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", look=");
        sb.append(this.look);
        sb.append(")");
        return sb.toString();
    }
}
