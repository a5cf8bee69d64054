package app.model;

import java.util.List;
import java.util.Objects;

/** The thread menu's Pinned threads (MenuThreadRow, in the menu's order) and how many there are in all. */
public final class ThreadMenuPinned {
    public final List threads;
    public final long total;

    public ThreadMenuPinned(List threads, long total) {
        this.threads = threads;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadMenuPinned && (((ThreadMenuPinned) other).threads.equals(threads)) && ((ThreadMenuPinned) other).total == total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(threads, total);
    }

    @Override
    public String toString() {
        return "ThreadMenuPinned(threads=" + threads + ", total=" + total + ")";
    }
}
