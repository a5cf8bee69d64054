package e;

/**
 * Stand-in (renderer, compile-level): VelocityTracker (the two-axis one) under its Java name: b and c its x and y
 * trackers (f3.c_2), a the last event's uptime; a(time, position) adds a position sample to both. Only R8-merged
 * slices (app.AppHelpers' updateVelocityTracker, app.account.TaskCoroutine selector 11) feed it.
 */
public class i_2 {
    public final Object b = new f3.c_2(0);
    public final Object c = new f3.c_2(0);
    public long a;

    public void a(long timeMillis, long position) {
        ((f3.c_2) b).a(Float.intBitsToFloat((int) (position >> 32)), timeMillis);
        ((f3.c_2) c).a(Float.intBitsToFloat((int) position), timeMillis);
    }
}
