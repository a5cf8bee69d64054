package k2;

/**
 * Stand-in (renderer): Modifier.Node under its Java name. The view renderer attaches no nodes, so a node keeps
 * only the fields its callers read: f kindSet, g aggregateChildKindSet, h/i child links, q isAttached.
 */
public abstract class p_2 {
    public int f;
    public int g;
    public p_2 h;
    public p_2 i;
    public boolean q;

    /** isAttached, as Kotlin slices read it */
    public boolean isAttached() {
        return q;
    }

    /** shouldAutoInvalidate */
    public boolean A0() {
        return true;
    }
}
