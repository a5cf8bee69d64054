package i2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;

/**
 * androidx.compose.runtime.snapshots.SnapshotStateList: hands every call on to the runtime's list,
 * so reads are observed and writes recorded as the runtime's are.
 */
public class s_2 extends AbstractList<Object> {

    public final SnapshotStateList<Object> list = new SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }
}
