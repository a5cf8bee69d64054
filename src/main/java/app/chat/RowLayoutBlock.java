/*
 * Positions three measured children for RowMeasurePolicy in one of two arrangements, picked by
 * which constructor is used. The two six-argument constructors differ only in argument order, and
 * each sets variant to 0 or 1. g passes two offsets for each stored child and returns Unit.
 */
package app.chat;

public final class RowLayoutBlock implements g7.c_2 {
    // Variant 0 places all three in one row; variant 1 places the first above the other two.
    public final int variant;
    public final i3.c1_2 first;
    public final i3.c1_2 second;
    public final int spacing;
    public final i3.c1_2 third;
    public final int extent;
    public final int width;

    public RowLayoutBlock(i3.c1_2 first, int spacing, i3.c1_2 second, int extent, i3.c1_2 third, int width) {
        this.variant = 0;
        this.first = first;
        this.spacing = spacing;
        this.second = second;
        this.extent = extent;
        this.third = third;
        this.width = width;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.Unit unit = s6.o_2.a;
        i3.b1_2 scope = (i3.b1_2) obj;
        switch (this.variant) {
            case 0: {
                h7.k.f("$this$layout", scope);
                i3.c1_2 first = this.first;
                // Each child's second offset halves the difference between spacing and the child's
                // e; with spacing 48 and e 24 the offset is 12.
                i3.b1_2.j(scope, first, 0, (this.spacing - first.e) / 2);
                i3.c1_2 second = this.second;
                // second starts at first's d plus extent, and third starts at width minus its own
                // d, so it ends flush at width.
                i3.b1_2.j(scope, second, first.d + this.extent, (this.spacing - second.e) / 2);
                i3.c1_2 third = this.third;
                i3.b1_2.j(scope, third, this.width - third.d, (this.spacing - third.e) / 2);
                return unit;
            }
            default: {
                h7.k.f("$this$layout", scope);
                i3.c1_2 first = this.first;
                i3.b1_2.j(scope, first, 0, 0);
                i3.c1_2 second = this.second;
                // The second and third children are offset by first.e plus spacing; with first.e
                // 60, spacing 8, extent 24 and second.e 20 the offset is 2 + 68 = 70.
                i3.b1_2.j(scope, second, 0, (this.extent - second.e) / 2 + (first.e + this.spacing));
                i3.c1_2 third = this.third;
                i3.b1_2.j(scope, third, this.width - third.d, (this.extent - third.e) / 2 + (first.e + this.spacing));
                return unit;
            }
        }
    }

    /**
     * Mind the argument order: second comes before spacing here, unlike in the variant 0
     * constructor.
     */
    public RowLayoutBlock(i3.c1_2 first, i3.c1_2 second, int spacing, int extent, i3.c1_2 third, int width) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.spacing = spacing;
        this.extent = extent;
        this.third = third;
        this.width = width;
    }
}
