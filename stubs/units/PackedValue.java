package units;

/** Stand-in (renderer): a boxed packed value (an IntSize) under an invented name. */
public class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
