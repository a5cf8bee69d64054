package w;

/**
 * Stand-in (compile-level): activity-compose's back handler state under its Java name: a and b the two callbacks a
 * back handler registers, each enabled by f. Only an R8-merged slice (app.chat.DispatchLambda kind 11) enables them
 * and makes their disposer (w.c_2).
 */
public class e_2 {
    public final Toggle a = new Toggle();
    public final Toggle b = new Toggle();

    /** A callback's enabled flag. */
    public static final class Toggle {
        public boolean enabled;

        public void f(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
