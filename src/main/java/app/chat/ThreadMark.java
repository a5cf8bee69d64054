/*
 * A thread id paired with an on/off flag. Two marks are equal only when both the id and the flag
 * match, and hashCode hashes those same two fields, so equal marks hash alike.
 */
package app.chat;

import java.util.Objects;

/** A mark on a thread (its id) and whether it is on. */
public final class ThreadMark {
    public final String id;
    public final boolean on;

    public ThreadMark(String id, boolean on) {
        this.id = id;
        this.on = on;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadMark && ((ThreadMark) other).id.equals(id) && ((ThreadMark) other).on == on;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, on);
    }

    @Override
    public String toString() {
        return "ThreadMark(id=" + id + ", on=" + on + ")";
    }
}
