/*
 * A Part naming a catalog key together with its arguments. MessageFormatter with kind 0 renders it
 * through ChatStateUtils.renderMessage.
 */
package app.chat.format;

import java.util.Map;

/** A catalog key filled from arguments. */
public final class Words implements Part {
    public final String key;
    /**
     * The field is typed Object but is only set from a Map. equals and hashCode both use it, so
     * two Words with equal keys and equal argument maps are equal.
     */
    public final Object args;
    public Words(String key, Map args) {
        h7.k.f("key", key);
        this.key = key;
        this.args = args;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof Words)) { return false; }
        Words another = (Words) other;
        if (!h7.k.b(this.key, another.key)) { return false; }
        if (!this.args.equals(another.args)) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        code = (31 * code) + this.key.hashCode();
        code = (31 * code) + this.args.hashCode();
        return code;
    }
    @Override
    public String toString() {
        return new StringBuilder().append("Words(").append("key=").append(this.key).append(", ").append("args=").append(this.args).append(')').toString();
    }
}
