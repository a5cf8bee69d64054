/*
 * Zero-argument action that hands a string to a callback. Kind 0 passes the raw value, and any
 * other kind wraps it in app.settings.RemovePath first.
 */
package app.ui;

public final class DispatchAction implements g7.a_2 {
    public final g7.c_2 $callback;
    public final String $value;
    public final int $switch;

    public DispatchAction(int kind, g7.c_2 body, String str) {
        this.$switch = kind;
        this.$callback = body;
        this.$value = str;
    }

    @Override
    public final Object a() {
        switch (this.$switch) {
            // default appears first, but case 0 still matches kind 0. Kind 1, or even -1, sends a
            // RemovePath.
            default: {
                g7.c_2 selector = this.$callback;
                app.settings.RemovePath path = new app.settings.RemovePath(this.$value);
                selector.g(path);
                return s6.o_2.a;
            }
            case 0:
                this.$callback.g((Object) this.$value);
                return s6.o_2.a;
        }
    }
}
