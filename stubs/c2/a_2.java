package c2;

/** The runtime's PersistentOrderedSet Links (kotlinx.collections.immutable, embedded): a = previous, b = next. */
public final class a_2 {

    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
