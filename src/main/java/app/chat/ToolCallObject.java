/*
 * Value holding a text string and a mono flag, with equality, hashing and toString all built from
 * both fields.
 */
package app.chat;

import intrinsics.Equality;

public final class ToolCallObject {

    public final boolean mono;
    public final String text;

    public ToolCallObject(String text, boolean mono) {
        Equality.checkParameterNotNull("text", text);
        this.text = text;
        this.mono = mono;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ToolCallObject) && Equality.areEqual(this.text, ((ToolCallObject) obj).text) && this.mono == ((ToolCallObject) obj).mono;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is text's hash times 31 plus Boolean.hashCode(mono), covering the same two
        // fields that equals compares.
        return Boolean.hashCode(this.mono) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolCallObject(text=" + this.text + ", mono=" + this.mono + ")";
    }
}
