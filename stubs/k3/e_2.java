package k3;

import android.view.View;
import androidx.compose.ui.node.LayoutNodeView;
import androidx.compose.ui.node.ViewNodes;
import kotlin.jvm.functions.Function0;

/** Stand-in (renderer): ComposeUiNode.Constructor, which makes the node view of a layout. */
public final class e_2 implements Function0<View>, node.NodeFactory, node.NodeConstructor, nodes.NodeFactory,
        nodes.Applier {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public View invoke() {
        return new LayoutNodeView(ViewNodes.context());
    }
}
