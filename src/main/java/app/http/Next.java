/*
 * Value object for a text piece with a streaming flag; equality and hashing use both fields.
 */
package app.http;

public final class Next implements FrameData {

    public final String text;

    public final boolean streaming;

    public Next(String text, boolean streaming) {
        this.text = text;
        this.streaming = streaming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Next)) {
            return false;
        }
        Next next = (Next) obj;
        if (!h7.k.b(this.text, next.text) || this.streaming != next.streaming) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: text "a" hashes to 97, giving 97*31 + 1231 = 4238 when streaming is true and
        // 97*31 + 1237 = 4244 when it is false.
        return Boolean.hashCode(this.streaming) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        String text = this.text;
        boolean streaming = this.streaming;
        StringBuilder builder = new StringBuilder("Next(text=");
        builder.append(text);
        builder.append(", streaming=");
        builder.append(streaming);
        builder.append(")");
        return builder.toString();
    }
}
