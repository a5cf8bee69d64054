/* A merged static class. Its kotlin.LazyKt member: C is lazy(mode, initializer). Its Compose TextUnitKt members
   (renderer stand-in): x is Int.sp, I is TextUnit(value, type), both packed in a long. */
package q8;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class b_2 {
    private b_2() {
    }

    public static s6.d_2 C(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new s6.d_2(LazyKt.lazy(mode, initializer));
    }

    /** Int.sp */
    public static long x(int value) {
        return I(value, androidx.compose.ui.unit.UnitsKt.TEXT_UNIT_SP);
    }

    /** TextUnit(value, type) */
    public static long I(float value, long type) {
        return androidx.compose.ui.unit.UnitsKt.packTextUnit(type, value);
    }

    /** The filesystem plugin's write result: the written file's uri under "uri". */
    public static com.getcapacitor.JSObject o(android.net.Uri uri) {
        com.getcapacitor.JSObject result = new com.getcapacitor.JSObject();
        result.put("uri", uri.toString());
        return result;
    }

    /** Named only by ApiMapper kind 3, which nothing in the app makes (compile-level): refuses. */
    public static Object K(String value) {
        throw new UnsupportedOperationException("not used by the app: " + value);
    }
}
