package e2;

/** SynchronizedObject */
public class b_2 {
    /**
     * Named only by app.layout.LambdaDispatcher kind 1 (a counter decremented under this lock), which nothing in
     * the app makes; its role is not identified, so it refuses (compile-level).
     */
    public void a() {
        throw new UnsupportedOperationException("no role identified for this lock's a()");
    }
}
