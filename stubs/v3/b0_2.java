package v3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in (renderer): Saver(save, restore) under its Java name. */
public final class b0_2 implements h2.j_2 {
    private final Function2<h2.b_2, Object, Object> save;
    private final Function1<Object, Object> restore;

    public b0_2(Function2<h2.b_2, Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object e(h2.b_2 scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object c(Object saved) {
        return restore.invoke(saved);
    }
}
