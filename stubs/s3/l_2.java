package s3;

import androidx.compose.ui.semantics.SemanticsActions;

/** Stand-in (renderer): SemanticsActions keys under their Java names. */
public final class l_2 {
    /** OnClick */
    public static final x_2 b = SemanticsActions.OnClick;
    /** OnLongClick */
    public static final x_2 c = SemanticsActions.OnLongClick;
    /** RequestFocus */
    public static final x_2 w = SemanticsActions.RequestFocus;
    /** SetText */
    public static final x_2 k_2 = SemanticsActions.SetText;

    private l_2() {
    }
}
