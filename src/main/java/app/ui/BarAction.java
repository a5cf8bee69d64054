/*
 * Immutable value that holds an icon, a label and a click callback. Equality and hashing use all
 * three fields. The constructor passes each argument to h7.k.f under its field name before storing
 * it.
 */
package app.ui;

public final class BarAction {
    public final x2.f_2 icon;
    public final String label;
    public final g7.a_2 onClick;

    public BarAction(x2.f_2 icon, String label, g7.a_2 onClick) {
        h7.k.f("icon", icon);
        h7.k.f("label", label);
        h7.k.f("onClick", onClick);
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarAction)) {
            return false;
        }
        BarAction that = (BarAction) other;
        if (!h7.k.b(this.icon, that.icon)) {
            return false;
        }
        if (!h7.k.b(this.label, that.label)) {
            return false;
        }
        return h7.k.b(this.onClick, that.onClick);
    }

    @Override
    public final int hashCode() {
        // The hash starts from icon's hash times 31, folds label in through c3.a_2.e, then adds
        // onClick's hash. These are the same three fields that equals compares, so equal objects
        // give equal hashes.
        int result = this.icon.hashCode() * 31;
        result = c3.a_2.e(result, this.label, 31);
        return result + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with LyBarAction rather than the class name, so search logs for that
        // prefix.
        return "LyBarAction(icon=" + this.icon + ", label=" + this.label + ", onClick=" + this.onClick + ")";
    }
}
