/*
 * Wraps one FrameData as a ChannelEvent; equality and hashing go to the wrapped frame, so two
 * Frames holding equal frames are equal.
 */
package app.http;

public final class Frame implements ChannelEvent {

    public final FrameData frame;

    public Frame(FrameData frameData) {
        this.frame = frameData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame other = (Frame) obj;
        if (h7.k.b(this.frame, other.frame)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null frame makes this throw NullPointerException.
        return this.frame.hashCode();
    }

    public final String toString() {
        return "Frame(frame=" + this.frame + ")";
    }
}
