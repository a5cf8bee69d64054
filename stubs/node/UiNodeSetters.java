/*
 * One name for each of six k3.f_2 values.
 */
package node;

/** Stand-in (renderer): the ComposeUiNode.Companion properties (k3.f_2) under invented names. */
public final class UiNodeSetters {
    public static final k3.e_2 constructor = k3.f_2.b;
    public static final k3.d_2 setMeasurePolicy = k3.f_2.f;
    public static final k3.d_2 setLocals = k3.f_2.e;
    public static final k3.d_2 setKeyHash = k3.f_2.g;
    public static final k3.d_2 setModifier = k3.f_2.d;
    public static final k3.c_2 changeBlock = k3.f_2.h;

    private UiNodeSetters() {
    }
}
