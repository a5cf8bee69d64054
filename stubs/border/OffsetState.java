/*
 * Stand-in (renderer, compile-level): a scrollable's offset state under an invented name: offset and maxValue (float
 * states), the sub-pixel remainder. Only R8-merged slices (LambdaDispatch kind 25, its consume-scroll lambda) use it.
 */
package border;

public class OffsetState {
    public final t1.a1_2 offset;
    public final t1.a1_2 maxValue;
    public float remainder;

    public OffsetState(float initial) {
        this.offset = new t1.a1_2(initial);
        this.maxValue = new t1.a1_2(Float.MAX_VALUE);
    }
}
