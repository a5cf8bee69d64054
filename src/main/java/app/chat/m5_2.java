package app.chat;

/**
 * The collector of a run's stream that TaskCoroutine selector 8 makes (the client, the run, the channel it passes
 * frames to, the follow's flags). Nothing makes that body: the thread screen follows runs through
 * ThreadViewModel.followRun, which collects the same stream with ChatEventHandler.
 */
public final class m5_2 implements u7.g_2 {
    public final v5_2 client;
    public final String runId;
    public final t7.g_2 channel;
    public final h7.p_2 following;
    public final h7.p_2 active;

    public m5_2(v5_2 client, String runId, t7.g_2 channel, h7.p_2 following, h7.p_2 active) {
        this.client = client;
        this.runId = runId;
        this.channel = channel;
        this.following = following;
        this.active = active;
    }

    @Override
    public Object c(Object value, x6.c_2 continuation) {
        throw new UnsupportedOperationException("runs are followed through ThreadViewModel.followRun");
    }
}
