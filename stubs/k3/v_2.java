package k3;

/** Stand-in (renderer): LayoutAwareModifierNode; o0 is onPlaced. */
public interface v_2 {
    void o0(i3.v_2 coordinates);
}
