/*
 * Supplier whose index picks the result. Indices 0, 1 and 2 forward to the m, f and l methods of a
 * DiscussionsActivity. Any other index groups a t1.h0_2's entry list by key. Each key maps to its
 * lone entry the first time it is seen, and to an l0.i0_2 list once a second entry shares it; the
 * finished map is wrapped in u1.a_2.
 */
package app.ui;

import ai.fenrazo.screens.DiscussionsActivity;

import java.util.ArrayList;

public final class DiscussionsSupplier implements g7.a_2 {

    public final int index;
    public final Object source;

    public DiscussionsSupplier(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object a() {
        int index = this.index;
        Object source = this.source;
        switch (index) {
            case 0:  return ((DiscussionsActivity) source).m();
            case 1:  return ((DiscussionsActivity) source).f();
            case 2:  return ((DiscussionsActivity) source).l();
            default:
                // Groups the entries by their key (joined with the entry's data when present).
                Object groupKey;
                ArrayList entries = ((t1.h0_2) source).a;
                // Capacity is the entry count, since each entry adds at most one new key.
                l0.m0_2 groups = new l0.m0_2(entries.size());
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    w1.e_2 entry = (w1.e_2) entries.get(i);
                    if (entry.b != null) {
                        groupKey = new t1.m0_2(entry.a, entry.b);
                    } else {
                        groupKey = entry.a;
                    }
                    // A negative slot means the key is absent, and ~slot is then the index where
                    // both key and value are written; slot -4 gives insert index 3.
                    int slot = groups.f(groupKey);
                    boolean absent = slot < 0;
                    Object existing = absent ? null : groups.c[slot];
                    Object grouped = entry;
                    // Example: entries keyed A, B, A leave A mapped to a two-item list holding the
                    // first and third entries, and B mapped to the second entry alone.
                    if (existing != null) {
                        if (existing instanceof l0.i0_2) {
                            l0.i0_2 list = (l0.i0_2) existing;
                            list.a(entry);
                            grouped = list;
                        } else {
                            Object[] emptyArray = l0.r0_2.a;
                            l0.i0_2 list = new l0.i0_2(2);
                            list.a(existing);
                            list.a(entry);
                            grouped = list;
                        }
                    }
                    if (absent) {
                        int insertAt = ~slot;
                        groups.b[insertAt] = groupKey;
                        groups.c[insertAt] = grouped;
                    } else {
                        groups.c[slot] = grouped;
                    }
                    i++;
                }
                return new u1.a_2(groups);
        }
    }
}
