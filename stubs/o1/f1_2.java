package o1;

/**
 * Stand-in (renderer, compile-level): foundation's SelectionManager (of a SelectionContainer) under its Java name: a
 * its registrar, d onSelectionChange, w the text-classification service, t the pending smart selection, f() the
 * selection, e() the dragged handle. The view renderer's text views select text themselves, so none is made; only
 * R8-merged slices read it.
 */
public class f1_2 {
    public final m1_2 a = new m1_2(1L);
    public g7.c_2 d;
    public Object w;
    public Object t;
    private d0_2 selection;
    private d1.d1_2 draggingHandle;

    public d0_2 f() {
        return selection;
    }

    public d1.d1_2 e() {
        return draggingHandle;
    }
}
