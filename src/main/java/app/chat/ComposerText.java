/*
 * Marker carrying the composer's required text. Equality and hash go by the string's content, so
 * two markers with equal text match as map keys.
 */
package app.chat;

import app.util.DataObjectHelper;
import app.util.Equality;

public final class ComposerText implements Marker {
    public final String text;

    public ComposerText(String text) {
        Equality.checkParameter("text", text);
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerText)) {
            return false;
        }
        return Equality.equal(this.text, ((ComposerText) obj).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return DataObjectHelper.wrap("ComposerText(text=", this.text, ")");
    }
}
