package app.model;

import java.util.List;
import java.util.Objects;

/** The thread menu's Recents threads (MenuThreadRow, in the menu's order) and how many there are in all. */
public final class ThreadMenuRecents {
    public final List threads;
    public final long total;

    public ThreadMenuRecents(List threads, long total) {
        this.threads = threads;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadMenuRecents && (((ThreadMenuRecents) other).threads.equals(threads)) && ((ThreadMenuRecents) other).total == total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(threads, total);
    }

    @Override
    public String toString() {
        return "ThreadMenuRecents(threads=" + threads + ", total=" + total + ")";
    }
}
