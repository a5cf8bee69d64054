package app.text.resources;

/**
 * Stand-in (renderer, compile-level): Compose text's list of the typefaces a paragraph resolved that may still change
 * (TypefaceDirtyTrackerLinkedList) under an invented name: a the resolve result, b the typeface it held when added,
 * c the next holder. Only ComposeLambda kind 0 makes it.
 */
public final class p_2 {
    public final Object a;
    public final Object b;
    public final p_2 c;

    public p_2(Object resolveResult, p_2 next) {
        this.a = resolveResult;
        this.b = resolveResult instanceof t1.g2_2 ? ((t1.g2_2) resolveResult).getValue() : resolveResult;
        this.c = next;
    }
}
