/*
 * Builds one static int table sized from b.i_2.c(3). Slots 1 and 2 hold 1 and 2, and every other
 * slot stays 0.
 */
package app.chat;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    // Maps enum ordinals to switch case indices.
    static {
        int[] iArr = new int[b.i_2.c(3).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        ordinalMap = iArr;
    }
}
