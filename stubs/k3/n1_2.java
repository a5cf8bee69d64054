package k3;

/**
 * Stand-in (renderer, compile-level): the OnPositionedDispatcher's depth comparator under its Java name (e). The view
 * renderer dispatches no positions (it attaches no layout nodes), so it is never used to sort.
 */
public final class n1_2 {
    private n1_2() {
    }

    public static final java.util.Comparator e = (first, second) -> {
        throw new UnsupportedOperationException("the view renderer dispatches no positions");
    };
}
