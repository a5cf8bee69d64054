package h4;

import androidx.compose.ui.unit.UnitsKt;

/**
 * Stand-in (renderer): a boxed TextUnit (a: packed, type in bits 32-33, float bits below); c is Unspecified.
 * The statics take the packed value: a equals, b its type, c its value.
 */
public final class o_2 {
    public static final long c = UnitsKt.packTextUnit(0L, Float.NaN);

    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static long b(long packed) {
        return packed & (3L << 32);
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
