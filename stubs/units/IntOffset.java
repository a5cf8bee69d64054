package units;

/** Stand-in (renderer): a boxed IntOffset under an invented name; packedValue is x high, y low. */
public class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
