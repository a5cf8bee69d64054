package t2;

/**
 * Stand-in (renderer): DrawScope under its Java name. The view renderer draws nothing itself, so no scope is
 * made by it; the drawing calls are those a scope answers: d size (packed floats), N drawRoundRect, and the
 * defaulted drawRect (E) and drawCircle (u).
 */
public interface d_2 extends h4.c_2 {
    long d();

    void N(long color, long topLeft, long size, long cornerRadius, f_2 style);

    void drawRect(long color, long topLeft, long size, float alpha);

    void drawCircle(long color, float radius, long center);

    /** drawRect(color, topLeft, size, alpha) with defaults: bit 2 topLeft (zero), bit 4 size (the rest), bit 8 alpha (1) */
    static void E(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long full = scope.d();
        if ((mask & 4) != 0) {
            float x = Float.intBitsToFloat((int) (origin >> 32));
            float y = Float.intBitsToFloat((int) origin);
            float w = Float.intBitsToFloat((int) (full >> 32)) - x;
            float h = Float.intBitsToFloat((int) full) - y;
            size = (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
        }
        scope.drawRect(color, origin, size, (mask & 8) != 0 ? 1f : alpha);
    }

    /** drawCircle(color, radius, center) with defaults: bit 4 center (the middle of the size) */
    static void u(d_2 scope, long color, float radius, long center, int mask) {
        if ((mask & 4) != 0) {
            long full = scope.d();
            float x = Float.intBitsToFloat((int) (full >> 32)) / 2f;
            float y = Float.intBitsToFloat((int) full) / 2f;
            center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
        scope.drawCircle(color, radius, center);
    }
}
