package k3;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNodeView;
import androidx.compose.ui.node.ViewNodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (renderer): the ComposeUiNode setters that take a value: 0 SetMeasurePolicy, 1
 * SetResolvedCompositionLocals, 2 SetCompositeKeyHash, 3 SetModifier.
 */
public final class d_2 implements Function2<View, Object, Unit>, node.NodeSetter, node.SetterNode, nodes.SetterNode {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(View node, Object value) {
        switch (kind) {
            case 0:
                if (node instanceof LayoutNodeView) {
                    ((LayoutNodeView) node).setMeasurePolicy((MeasurePolicy) value);
                }
                break;
            case 3:
                ViewNodes.applyModifier(node, (Modifier) value);
                break;
            default:
                // The views need neither the composition locals nor the key hash.
                break;
        }
        return Unit.INSTANCE;
    }
}
