package k3;

/**
 * Stand-in (renderer, compile-level): LayoutNodeDrawScope under its Java name (a ContentDrawScope): d its draw
 * context (d.d() the size), the layout direction. The view renderer draws nothing of its own, so none is made;
 * only R8-merged slices read it.
 */
public abstract class i0_2 implements h4.c_2 {
    public t2.d_2 d;

    public abstract h4.m_2 getLayoutDirection();
}
