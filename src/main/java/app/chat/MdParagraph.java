/*
 * Markdown paragraph node wrapping a list of inline runs; equality and hash delegate to that list.
 */
package app.chat;

import app.util.Equality;
import java.util.List;

public final class MdParagraph implements MdNode {
    public final List runs;

    public MdParagraph(List runs) {
        this.runs = runs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdParagraph)) {
            return false;
        }
        return Equality.equal(this.runs, ((MdParagraph) obj).runs);
    }

    public int hashCode() {
        // An empty runs list hashes to 1, as any empty java.util.List does.
        return this.runs.hashCode();
    }

    public String toString() {
        return "MdParagraph(runs=" + this.runs + ")";
    }
}
