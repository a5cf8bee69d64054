/*
 * A merged static class. Its Kotlin members: E and F are RangesKt.coerceIn (float, int), C is
 * CloseableKt.closeFinally, J is durationOfMillis (the real one is private; toDuration in
 * milliseconds gives the same value at every call site), j is the saturating millisecond sum of
 * Duration.plus. k0 is the runtime's stack-trace path of a group (ComposeStackTrace frames read from
 * its source information) and v that of a slot writer's group: the runtime records no source information here, so
 * the paths are empty.
 */
package i8;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class l_2 {
    private l_2() {
    }

    public static float E(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int F(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void C(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The filesystem plugin's error for a failed call: the failure itself when it tells what went wrong, else one
     * naming the method.
     */
    public static Throwable i0(String methodName, Throwable error) {
        return error.getMessage() != null ? error : new Exception("Unable to " + methodName, error);
    }

    public static long J(long millis) {
        return DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
    }

    public static long j(long thisMillis, long otherMillis) {
        return RangesKt.coerceIn(thisMillis + otherMillis, -DurationKt.MAX_MILLIS, DurationKt.MAX_MILLIS);
    }

    public static java.util.ArrayList k0(w1.g_2 reader, int group, Integer dataOffset) {
        return new java.util.ArrayList();
    }

    public static java.util.ArrayList v(w1.k writer, Object unused, int group, Integer dataOffset) {
        return new java.util.ArrayList();
    }
}
