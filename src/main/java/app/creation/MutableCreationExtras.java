package app.creation;

import h7.k;

import java.util.LinkedHashMap;

/**
 * A [CreationExtras] that starts with a copy of the values of another one.
 *
 * @param initialExtras the [CreationExtras] that will be used as a source of initial
 * elements.
 */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        k.f("initialExtras", initialExtras);
        LinkedHashMap src = initialExtras.extras;
        k.f("initialExtras", src);
        // The entries are copied here, so entries added to initialExtras later do not show up in
        // this instance.
        this.extras.putAll(src);
    }
}
