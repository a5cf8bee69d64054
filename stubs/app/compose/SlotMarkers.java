package app.compose;

/** Composer.Empty (t1.j_2.a) under another name. */
public final class SlotMarkers {

    public static final Object EMPTY = t1.j_2.a;

    private SlotMarkers() {
    }
}
