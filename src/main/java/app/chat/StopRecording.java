/*
 * A Marker event telling whether a stopped recording should be sent, with equality and hashing
 * based only on send.
 */
package app.chat;

public final class StopRecording implements Marker {
  public final boolean send;
  
  public StopRecording(boolean z) {
    this.send = z;
  }

  @Override
  public final String toString() {
    return "StopRecording(send=" + this.send + ')';
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    return Boolean.hashCode(this.send);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof StopRecording) {
        StopRecording other = (StopRecording) obj;
        if (this.send == other.send) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
