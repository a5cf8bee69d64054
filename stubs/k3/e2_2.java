package k3;

import android.view.View;

/** androidx.compose.ui.node.UiApplier: the composition's applier (see androidx.compose.ui.platform.ViewApplier). */
public abstract class e2_2 extends androidx.compose.runtime.AbstractApplier<View> {
    protected e2_2(View root) {
        super(root);
    }
}
