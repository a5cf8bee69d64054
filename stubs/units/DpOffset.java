package units;

/** Stand-in (renderer): a boxed DpOffset (h4.g_2) under an invented name. */
public class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
