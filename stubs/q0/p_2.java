package q0;

/**
 * Stand-in (renderer, compile-level): foundation's BackgroundNode under its Java name: s the shape, x the last
 * outline. The renderer applies a background to its view (androidx.compose.foundation.BackgroundElement) without
 * a node; only R8-merged slices (app.account.ActionTask kind 21) read it.
 */
public class p_2 extends k2.p_2 {
    public r2.l0_2 s;
    public Object x;
}
