package q0;

/**
 * Stand-in (renderer, compile-level): foundation's FocusableNode under its Java name: y its focus target. The view
 * renderer's views take focus themselves, so only R8-merged slices read it (ActionRunner kind 8, ActionTask kind 22).
 */
public class l0_2 extends k2.p_2 {
    public final p2.x_2 y = new p2.x_2();
}
