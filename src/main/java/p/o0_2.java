package p;

/**
 * What the live stream's stall watchdog (TaskCoroutine selector 4) holds: e, run once the stream read nothing for
 * the stall time. Nothing makes the watchdog today (the live streams are app.http.RetryingConnectJob's).
 */
public final class o0_2 {
    public final g7.a_2 e;

    public o0_2(g7.a_2 onStall) {
        this.e = onStall;
    }
}
