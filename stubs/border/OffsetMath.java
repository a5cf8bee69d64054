/* Stand-in (renderer): foundation's border helpers under an invented name: shrink a packed CornerRadius by a stroke width. */
package border;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long shrink(float value, long radius) {
        return geometry.OffsetMath.shrink(value, radius);
    }
}
