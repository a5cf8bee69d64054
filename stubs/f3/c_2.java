package f3;

/**
 * Stand-in (renderer, compile-level): VelocityTracker1D under its Java name: d its samples, e the next sample's index;
 * a adds a data point at a time. The view renderer's views track their own flings; only R8-merged slices (the drag
 * loops in app.account.TaskCoroutine and app.AppHelpers' updateVelocityTracker) feed it.
 */
public class c_2 {
    public final Object[] d = new Object[20];
    public int e;

    public c_2(int defaults) {
    }

    public void a(float dataPoint, long timeMillis) {
        d[e] = new float[] {timeMillis, dataPoint};
        e = (e + 1) % d.length;
    }
}
