package k3;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): ComposeUiNode.ApplyOnDeactivatedNodeAssertion; a view node is never deactivated. */
public final class c_2 implements Function1<View, Unit>, node.NodeAction, node.NodeChange, node.KeyHashSetter,
        nodes.KeyHashSetter {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(View node) {
        // Checks nothing, unlike Compose's assertion on deactivated nodes.
        return Unit.INSTANCE;
    }
}
