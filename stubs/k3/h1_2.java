package k3;

/**
 * Stand-in (renderer): NodeCoordinator (LayoutCoordinates of a node): S0 its tail node, g the bounding box of
 * other's content in this one's coordinates. The view renderer attaches no nodes, so none is made.
 */
public abstract class h1_2 implements i3.v_2 {
    public abstract k2.p_2 S0();

    /** tail, as Kotlin slices read it */
    public k2.p_2 getTail() {
        return S0();
    }

    /** localToRoot of a packed offset */
    public abstract long localToRoot(long relativeToLocal);

    /** isTransparent */
    public boolean a1() {
        return false;
    }

    public abstract q2.c_2 g(h1_2 other, boolean clipBounds);
}
