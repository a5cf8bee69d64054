/*
 * Markdown code-block node: an optional language plus its text, compared and hashed by both.
 */
package app.chat;

import app.shell.ToStringFormat;
import app.util.Equality;

public final class MdCode implements MdNode {
    public final String language;
    public final String text;

    public MdCode(String language, String text) {
        this.language = language;
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdCode)) {
            return false;
        }
        MdCode mdCode = (MdCode) obj;
        return Equality.equal(this.language, mdCode.language) && Equality.equal(this.text, mdCode.text);
    }

    public int hashCode() {
        String language = this.language;
        // A null language hashes as 0, so MdCode(null, t) hashes to t.hashCode(); text must be
        // non-null here.
        return this.text.hashCode() + ((language == null ? 0 : language.hashCode()) * 31);
    }

    public String toString() {
        return ToStringFormat.format("MdCode(language=", this.language, ", text=", this.text, ")");
    }
}
