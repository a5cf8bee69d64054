/*
 * Holds a fixed start time and five mutable timestamps, each zero until a caller sets it.
 */
package app.chat;

public final class Timings {
    public final long startedAt;
    public long lastTokenAt;
    public long firstTokenAt;
    public long updatedAt;
    public long doneAt;
    public long finishedAt;

    public Timings(long startedAt) {
        this.startedAt = startedAt;
    }
}
