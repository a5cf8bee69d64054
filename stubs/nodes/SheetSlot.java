package nodes;

import android.view.View;

/** The applier under another name (k3.e2_2, see androidx.compose.ui.platform.ViewApplier). */
public abstract class SheetSlot extends node.SheetSlot {
    protected SheetSlot(View root) {
        super(root);
    }
}
