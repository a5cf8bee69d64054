/*
 * An event that names the run to follow by its runId, with value equality, hashing and toString
 * all based on that one string.
 */
package app.chat;

public final class FollowEvent {
  public final String runId;
  
  public FollowEvent(String runId) {
    h7.k.f("runId", runId);
    this.runId = runId;
  }

  @Override
  public final String toString() {
    return "Follow(runId=" + this.runId + ')';
  }

  @Override
  public final int hashCode() {
    // Two events with equal runId strings pass equals and so also share this hash.
    return this.runId.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FollowEvent)) {
      return false;
    }
    FollowEvent other = (FollowEvent) o;
    if (!h7.k.b(this.runId, other.runId)) {
      return false;
    }
    return true;
  }
}
