package app.chat;

/**
 * The run client TaskCoroutine's run bodies (selectors 8 and 9) name: q() the holder of the port a run stream is
 * opened with (a u.m_2), e what picks y over x, x and y follow a run for a listener, i says a word to a run with a
 * token. Nothing makes those bodies: the thread screen follows and talks to its runs through ThreadViewModel
 * (followRun, sayToRun), so these refuse rather than run a second follow beside it.
 */
public final class v5_2 {
    public Object e;

    public static Object q() {
        throw new UnsupportedOperationException("runs are followed through ThreadViewModel.followRun");
    }

    public Object x(String runId, i5_2 listener, x6.c_2 continuation) {
        throw new UnsupportedOperationException("runs are followed through ThreadViewModel.followRun");
    }

    public Object y(String runId, i5_2 listener, x6.c_2 continuation) {
        throw new UnsupportedOperationException("runs are followed through ThreadViewModel.followRun");
    }

    public static Object i(v5_2 client, String runId, String token, String text, x6.c_2 continuation) {
        throw new UnsupportedOperationException("a run is told through ThreadViewModel.sayToRun");
    }
}
