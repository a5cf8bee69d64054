package e3;

/** Stand-in (renderer, compile-level): HistoricalChange under its Java name: a the uptime, e the position (packed Offset). */
public class c_2 {
    public final long a;
    public final long e;

    public c_2(long uptimeMillis, long position) {
        this.a = uptimeMillis;
        this.e = position;
    }
}
