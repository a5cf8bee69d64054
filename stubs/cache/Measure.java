/*
 * Stand-in (renderer, compile-level): Compose UI's CacheDrawScope under an invented name: its density, the cache
 * parameters (params: size and layout direction) and onDraw (onDrawWithContent), which keeps the draw block. Only
 * R8-merged slices (a border's draw cache) use it; the view renderer draws nothing itself.
 */
package cache;

public class Measure extends units.Density {
    public final Params params;
    public Object drawBlock;

    public Measure(Params params, float density, float fontScale) {
        super(density, fontScale, null);
        this.params = params;
    }

    /** onDrawWithContent: the block is kept as the draw result. */
    public Object onDraw(Object block) {
        drawBlock = block;
        return block;
    }

    /** BuildDrawCacheParams: the size (packed floats) and the layout direction. */
    public interface Params {
        long getSize();

        units.Direction getLayoutDirection();
    }
}
