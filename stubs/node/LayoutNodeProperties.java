/*
 * Several names share one k3.f_2 value; constructor, CONSTRUCTOR and nodeConstructor are one
 * object.
 */
package node;

/** Stand-in (renderer): the ComposeUiNode.Companion properties (k3.f_2) under invented names. */
public final class LayoutNodeProperties {
    public static final k3.e_2 constructor = k3.f_2.b;
    public static final k3.e_2 CONSTRUCTOR = k3.f_2.b;
    public static final k3.e_2 nodeConstructor = k3.f_2.b;
    public static final k3.d_2 setMeasurePolicy = k3.f_2.f;
    public static final k3.d_2 SET_MEASURE_POLICY = k3.f_2.f;
    public static final k3.d_2 setLocals = k3.f_2.e;
    public static final k3.d_2 SET_LOCAL_MAP = k3.f_2.e;
    public static final k3.d_2 setKeyHash = k3.f_2.g;
    public static final k3.d_2 SET_BLOCK = k3.f_2.g;
    public static final k3.d_2 setModifier = k3.f_2.d;
    public static final k3.d_2 SET_MODIFIER = k3.f_2.d;
    public static final k3.c_2 deactivatedCheck = k3.f_2.h;
    public static final k3.c_2 keyHashAction = k3.f_2.h;

    private LayoutNodeProperties() {
    }
}
