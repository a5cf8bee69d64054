package layout;

/** Stand-in (renderer): SizeKt (w0.n1_2) under an invented name. */
public final class Layouts {
    public static final w0.y_2 fillWidth = w0.n1_2.a;
    public static final w0.y_2 fillSize = w0.n1_2.c;

    private Layouts() {
    }

    public static k2.q_2 size(androidx.compose.ui.Modifier modifier, float size) {
        return w0.n1_2.g((k2.q_2) modifier, size);
    }

    /** wrapContentHeight(align): the view's gravity along its height */
    public static k2.q_2 column(androidx.compose.ui.Alignment.Vertical align) {
        return new androidx.compose.foundation.layout.AlignElement(align.gravity());
    }
}
