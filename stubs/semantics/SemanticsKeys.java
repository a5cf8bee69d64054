package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Stand-in (renderer): SemanticsProperties keys under invented names; labelKey is ContentDescription. */
public final class SemanticsKeys {
    public static final SemanticsKey labelKey = SemanticsProperties.ContentDescription;

    private SemanticsKeys() {
    }
}
