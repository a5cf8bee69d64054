package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Stand-in (renderer): SemanticsPropertyKey under an invented name (s3.x_2 is one). */
public class SemanticsKey extends SemanticsPropertyKey<Object> {
    public SemanticsKey(String name) {
        super(name);
    }
}
