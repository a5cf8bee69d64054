package l0;

import java.util.AbstractList;

/**
 * androidx.compose.runtime.collection.MutableVector's list view (asMutableList): a List over the
 * vector e (u1.b_2), reading through it.
 */
public class g0_2 extends AbstractList<Object> {

    public final u1.b_2 e;

    public g0_2(u1.b_2 vector) {
        this.e = vector;
    }

    @Override
    public Object get(int index) {
        return e.d[index];
    }

    @Override
    public int size() {
        return e.f;
    }
}
