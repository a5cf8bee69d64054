package threading;

import android.os.Looper;

/** The main thread's id (compose runtime's MainThreadId). */
public final class MainThread {
    public static final long ID = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
