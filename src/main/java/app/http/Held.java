/*
 * Value object for a text piece with a streaming flag. equals and hashCode use text and streaming,
 * while hashCode and toString both treat a durable flag as always false.
 */
package app.http;

import app.util.DataObjectHelper;

public final class Held implements FrameData {

    public final String text;

    public final boolean streaming;

    public Held(String text, boolean streaming) {
        this.text = text;
        this.streaming = streaming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Held)) {
            return false;
        }
        Held held = (Held) obj;
        if (!h7.k.b(this.text, held.text) || this.streaming != held.streaming) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The Boolean.hashCode(false) term is the constant 1237, so instances differ only through
        // text and streaming; a null text throws NullPointerException here.
        return Boolean.hashCode(false) + DataObjectHelper.hashBoolean(this.text.hashCode() * 31, 31, this.streaming);
    }

    public final String toString() {
        String text = this.text;
        boolean streaming = this.streaming;
        StringBuilder builder = new StringBuilder("Held(text=");
        builder.append(text);
        builder.append(", streaming=");
        builder.append(streaming);
        builder.append(", durable=false)");
        return builder.toString();
    }
}
