package m1;

/** Stand-in (renderer, compile-level): the legacy text input session's input method manager under its Java name: the view, its connection factory and callbacks. See m1.b_2. */
public class t_2 {
    public final android.view.View view;
    public final a_2 factory;
    public final m_2 callbacks;

    public t_2(android.view.View view, a_2 factory, m_2 callbacks) {
        this.view = view;
        this.factory = factory;
        this.callbacks = callbacks;
    }
}
