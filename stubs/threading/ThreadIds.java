package threading;

/** Thread ids as compose runtime's SnapshotThreadLocal keys them. */
public final class ThreadIds {
    /** The map with no thread in it. */
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);

    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
