package node;

import android.view.View;

/** The applier under another name (k3.e2_2, see androidx.compose.ui.platform.ViewApplier). */
public abstract class NodeApplier extends k3.e2_2 {
    protected NodeApplier(View root) {
        super(root);
    }
}
