package k3;

/** Stand-in (renderer, compile-level): GlobalPositionAwareModifierNode under its Java name: x0 is onGloballyPositioned. */
public interface n_2 {
    void x0(i3.v_2 coordinates);
}
