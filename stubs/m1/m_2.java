package m1;

/**
 * An obfuscated class that R8 merged with other classes of the same shape: two captured values, b and c.
 * The app's share copier reads them as the cache folder (b) and the batch folder (c) of
 * functions.IndexedFunction, which extends it.
 */
public class m_2 {
    public final Object b;
    public final Object c;

    public m_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** The input method callbacks of a text input session over a view (b the view), as app.account.TaskCoroutine makes them. */
    public m_2(android.view.View view) {
        this(view, null);
    }
}
