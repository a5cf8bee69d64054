package s0;

/**
 * Stand-in (renderer, compile-level): a draggable's drag event under its Java name: a the position (packed Offset),
 * b its uptime, c whether it ends the drag; a(other) merges a later event into this one. Only R8-merged slices
 * (app.account.TaskCoroutine selector 11, app.ui.SuspendStepCoroutine kind 15) read it.
 */
public final class s3_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public s3_2(long position, long uptime, boolean ends) {
        this.a = position;
        this.b = uptime;
        this.c = ends;
    }

    public s3_2 a(s3_2 later) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (later.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) later.a);
        long sum = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new s3_2(sum, later.b, later.c);
    }
}
