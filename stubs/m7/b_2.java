/*
 * kotlin.ranges.IntProgression under its obfuscated name: the real class, extended, whose iterator
 * is an m7.c_2 (the code reads that iterator's hasNext field). The invented range names extend it.
 */
package m7;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    /** getFirst and getLast, as fields the code reads. */
    public final int first;
    public final int last;

    public b_2(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
    }

    @Override
    public c_2 iterator() {
        return new c_2(super.iterator());
    }
}
