package z0;

/**
 * Stand-in (renderer, compile-level): LazyLayoutNearestRangeState under its Java name: the range of items near the
 * first visible one (an m7.d_2). The renderer's LazyColumn shows every item, so the range is all of them.
 */
public class z_2 implements t1.g2_2 {
    private final m7.d_2 range;

    public z_2(m7.d_2 range) {
        this.range = range;
    }

    @Override
    public Object getValue() {
        return range;
    }
}
