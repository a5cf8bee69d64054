package p6;

/**
 * The filesystem library's failure handler of a chunked content-URI read (SuspendStepCoroutine step 9, a catch
 * action over the read flow) under its obfuscated name, compile-level: nothing in the app reads in chunks, so it
 * hands the failure on.
 */
public final class g_2 implements g7.f_2 {
    public final Object resolver;
    public final android.net.Uri uri;

    public g_2(Object resolver, android.net.Uri uri, x6.c_2 completion) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public Object d(Object collector, Object cause, Object continuation) {
        throw sneaky((Throwable) cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable cause) throws T {
        throw (T) cause;
    }
}
