/*
 * A Part that keeps a joiner string and an ordered list of parts. Two Joins are equal when their
 * joiners match and their lists hold equal parts in the same order.
 */
package app.chat.format;

import java.util.ArrayList;

/** Adjacent parts with a literal joiner between them. */
public final class Join implements Part {
    public final String join;
    /**
     * The list is kept as passed in, so changes made to it later show through equals and hashCode.
     */
    public final ArrayList parts;
    public Join(String join, ArrayList parts) {
        this.join = join;
        this.parts = parts;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof Join)) { return false; }
        Join another = (Join) other;
        if (!this.join.equals(another.join)) { return false; }
        if (!this.parts.equals(another.parts)) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        code = (31 * code) + this.join.hashCode();
        code = (31 * code) + this.parts.hashCode();
        return code;
    }
    @Override
    public String toString() {
        return new StringBuilder().append("Join(").append("join=").append(this.join).append(", ").append("parts=").append(this.parts).append(')').toString();
    }
}
