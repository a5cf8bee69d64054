/*
 * Two merged classes under one obfuscated name: a match's groupValues list (made from the real
 * list) and ReversedListReadOnly (new e_2(list), the real asReversed view). The reversed form's
 * iterator is an i2.c0_2 walking the list's own ListIterator backwards, as the code reads it.
 */
package p7;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class e_2 extends AbstractList<Object> {
    private final List<?> list;
    private final List<?> view;
    private final boolean reversed;

    public e_2(List<?> list) {
        this(list, true);
    }

    protected e_2(List<?> list, boolean reversed) {
        this.list = list;
        this.view = reversed ? CollectionsKt.asReversed(list) : list;
        this.reversed = reversed;
    }

    @Override
    public Object get(int index) {
        return view.get(index);
    }

    @Override
    public int size() {
        return view.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return reversed ? new i2.c0_2(list.listIterator(list.size())) : super.iterator();
    }
}
