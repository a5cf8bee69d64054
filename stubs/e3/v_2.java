package e3;

/**
 * Stand-in (renderer): PointerEventKt and PointerId helpers under their Java name: e compares two pointer ids, b is
 * changedToDown, d changedToUp (consumption ignored).
 */
public final class v_2 {
    private v_2() {
    }

    public static boolean e(long id, long other) {
        return id == other;
    }

    public static boolean b(w_2 change) {
        return change.pressed && !change.previousPressed;
    }

    public static boolean d(w_2 change) {
        return !change.pressed && change.previousPressed;
    }
}
