package s3;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Stand-in (renderer): SemanticsPropertyKey under its Java name. */
public final class x_2 extends SemanticsPropertyKey<Object> {
    public x_2(String name) {
        super(name);
    }
}
