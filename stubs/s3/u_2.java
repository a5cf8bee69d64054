package s3;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Stand-in (renderer): SemanticsProperties keys under their Java names. */
public final class u_2 {
    /** ProgressBarRangeInfo */
    public static final x_2 c = SemanticsProperties.ProgressBarRangeInfo;
    /** PaneTitle */
    public static final x_2 M = SemanticsProperties.PaneTitle;

    private u_2() {
    }
}
