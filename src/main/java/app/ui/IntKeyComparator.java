/*
 * Orders s6.m_2 pairs by their d field cast to Integer, comparing the two values through t4.k.b.
 */
package app.ui;

import java.util.Comparator;

public final class IntKeyComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return t4.k.b(
                (Integer) ((s6.m_2) t1).d,
                (Integer) ((s6.m_2) t2).d);
    }
}
