package k3;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in (renderer): the ComposeUiNode.Companion properties, under their Java names. */
public final class f_2 {
    public static final e_2 b = (e_2) (Object) ComposeUiNode.Constructor;
    public static final d_2 f = (d_2) (Object) ComposeUiNode.SetMeasurePolicy;
    public static final d_2 e = (d_2) (Object) ComposeUiNode.SetResolvedCompositionLocals;
    public static final d_2 g = (d_2) (Object) ComposeUiNode.SetCompositeKeyHash;
    public static final d_2 d = (d_2) (Object) ComposeUiNode.SetModifier;
    public static final c_2 h = (c_2) (Object) ComposeUiNode.ApplyOnDeactivatedNodeAssertion;

    private f_2() {
    }
}
