package k3;

import androidx.compose.ui.Modifier;

/**
 * Stand-in (renderer): ModifierNodeElement under its Java name: d() creates the node, f(node) updates it. The
 * view renderer applies no node elements to views, so an element only compares by its own equals.
 */
public abstract class y0_2 implements Modifier.Element {
    /** create */
    public abstract k2.p_2 d();

    /** update */
    public abstract void f(k2.p_2 node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
