package app.creation;

import h7.k;

import java.util.LinkedHashMap;

/**
 * Holds extra values in a map; two instances are equal when their maps are equal.
 */
public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Only the map contents decide equality, so two different subclasses holding equal maps are
     * equal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof CreationExtras)) {
            return false;
        }
        return k.b(this.extras, ((CreationExtras) other).extras);
    }

    public final int hashCode() {
        return extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + extras + ')';
    }
}
