package s3;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Stand-in (renderer): SemanticsPropertiesKt setters under their Java names. */
public final class w_2 {
    /** the delegated semantics properties */
    public static final n7.c_2[] a = semantics.SemanticsSetters.properties;

    private w_2() {
    }

    /** contentType */
    public static void d(y_2 receiver, l2.p_2 contentType) {
        receiver.a(SemanticsProperties.ContentType, contentType);
    }

    /** contentDescription */
    public static void c(y_2 receiver, String value) {
        // Stores the bare String, whereas the library's contentDescription setter stores it as a
        // one-element list.
        receiver.a(SemanticsProperties.ContentDescription, value);
    }

    /** stateDescription */
    public static void f(y_2 receiver, String value) {
        receiver.a(SemanticsProperties.StateDescription, value);
    }

    /** liveRegion */
    public static void e(y_2 receiver, int mode) {
        receiver.a(SemanticsProperties.LiveRegion, mode);
    }

    /** role */
    public static void g(y_2 receiver, int role) {
        receiver.a(SemanticsProperties.Role, role);
    }

    /** selected */
    public static void h(y_2 receiver, boolean selected) {
        receiver.a(SemanticsProperties.Selected, selected);
    }
}
