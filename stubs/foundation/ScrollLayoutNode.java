/*
 * Stand-in (renderer, compile-level): foundation's ScrollNode (the verticalScroll/horizontalScroll layout node) under an
 * invented name: state its scroll state (state.value the scroll), isVertical. The renderer scrolls with a ScrollView
 * and attaches no node; only R8-merged slices (app.account.PlacementLambda kind 1) read it.
 */
package foundation;

public class ScrollLayoutNode extends k2.p_2 {
    public final State state = new State();
    public boolean isVertical;

    public static final class State {
        public final t1.b1_2 value = new t1.b1_2(0);
    }
}
