/*
 * Each field is assigned from the library's SemanticsProperties field of the same role. These keys
 * and the library's are therefore the very same objects, so a configuration filled by either is
 * read correctly with the other.
 */
package s3;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Stand-in (renderer): SemanticsProperties keys under their Java names. */
public final class u_2 {
    /** ProgressBarRangeInfo */
    public static final x_2 c = SemanticsProperties.ProgressBarRangeInfo;
    /** PaneTitle */
    public static final x_2 M = SemanticsProperties.PaneTitle;
    /** ContentDescription */
    public static final x_2 a = SemanticsProperties.ContentDescription;
    /** CollectionItemInfo */
    public static final x_2 e = SemanticsProperties.CollectionItemInfo;
    /** CollectionInfo */
    public static final x_2 f = SemanticsProperties.CollectionInfo;
    /** IsTraversalGroup */
    public static final x_2 g = SemanticsProperties.IsTraversalGroup;
    /** Disabled */
    public static final x_2 j = SemanticsProperties.Disabled;
    /** Focused */
    public static final x_2 l = SemanticsProperties.Focused;
    /** IsSensitiveData */
    public static final x_2 o = SemanticsProperties.IsSensitiveData;
    /** ContentType */
    public static final x_2 r = SemanticsProperties.ContentType;
    /** ContentDataType */
    public static final x_2 s = SemanticsProperties.ContentDataType;
    /** FillableData */
    public static final x_2 t = SemanticsProperties.FillableData;
    /** Role */
    public static final x_2 z = SemanticsProperties.Role;
    /** Text */
    public static final x_2 C = SemanticsProperties.Text;
    /** EditableText */
    public static final x_2 G = SemanticsProperties.EditableText;
    /** Selected */
    public static final x_2 J = SemanticsProperties.Selected;
    /** ToggleableState */
    public static final x_2 K = SemanticsProperties.ToggleableState;
    /** Password */
    public static final x_2 L = SemanticsProperties.Password;
    /** MaxTextLength */
    public static final x_2 P = SemanticsProperties.MaxTextLength;
    /** TraversalIndex */
    public static final x_2 u = SemanticsProperties.TraversalIndex;

    private u_2() {
    }
}
