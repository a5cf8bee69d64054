/*
 * A Part holding one literal string, equal to any other Text with the same string.
 */
package app.chat.format;

/** Literal text, never a template. */
public final class Text implements Part {
    public final String text;
    public Text(String text) {
        h7.k.f("text", text);
        this.text = text;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof Text)) { return false; }
        Text another = (Text) other;
        if (!h7.k.b(this.text, another.text)) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        // With a single field, the hash reduces to the string's own hash code.
        code = (31 * code) + this.text.hashCode();
        return code;
    }
    @Override
    public String toString() {
        return new StringBuilder().append("Text(").append("text=").append(this.text).append(')').toString();
    }
}
