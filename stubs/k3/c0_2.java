package k3;

/** Stand-in (renderer): LayoutNode.LayoutState under its Java name. */
public enum c0_2 {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
