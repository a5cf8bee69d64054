/*
 * Immutable pair of a display label and an onClick action. Two LyActions are equal only when both
 * the labels and the onClick objects are equal, so onClick's own equals decides matches.
 */
package app.ui;

public final class LyAction {
    public final String label;
    public final g7.a_2 onClick;

    public LyAction(String label, g7.a_2 onClick) {
        h7.k.f("label", label);
        h7.k.f("onClick", onClick);
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LyAction)) return false;
        LyAction that = (LyAction) other;
        if (!h7.k.b(label, that.label)) return false;
        if (!h7.k.b(onClick, that.onClick)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Label's hash times 31 plus onClick's hash, so the result follows whatever hashCode
        // onClick supplies.
        int result = label.hashCode() * 31;
        return onClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LyAction(label=" + label + ", onClick=" + onClick + ")";
    }
}
