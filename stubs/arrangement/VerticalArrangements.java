package arrangement;

/** Stand-in (renderer): the vertical alignments Top and Bottom under an invented name. */
public final class VerticalArrangements {
    public static final k2.h_2 Top = k2.b_2.m;
    public static final k2.h_2 Bottom = (k2.h_2) androidx.compose.ui.Alignment.Bottom;

    private VerticalArrangements() {
    }
}
