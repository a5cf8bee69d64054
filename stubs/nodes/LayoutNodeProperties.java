/*
 * Each k3.f_2 value here has two names, such as factory and create.
 */
package nodes;

/** Stand-in (renderer): the ComposeUiNode.Companion properties (k3.f_2) under invented names. */
public final class LayoutNodeProperties {
    public static final k3.e_2 factory = k3.f_2.b;
    public static final k3.e_2 create = k3.f_2.b;
    public static final k3.d_2 measurePolicySetter = k3.f_2.f;
    public static final k3.d_2 setMeasurePolicy = k3.f_2.f;
    public static final k3.d_2 localMapSetter = k3.f_2.e;
    public static final k3.d_2 setLocals = k3.f_2.e;
    public static final k3.d_2 keyHashSetter = k3.f_2.g;
    public static final k3.d_2 setKeyHash = k3.f_2.g;
    public static final k3.c_2 compositeKeyHashSetter = k3.f_2.h;
    public static final k3.c_2 applyKeyHash = k3.f_2.h;
    public static final k3.d_2 modifierSetter = k3.f_2.d;
    public static final k3.d_2 setModifier = k3.f_2.d;

    private LayoutNodeProperties() {
    }
}
