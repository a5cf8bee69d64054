/*
 * Groups a verb phrase with an optional object part and an optional meta part, with value equality
 * and hashing over all three.
 */
package app.chat.format;

public final class ToolVerbSaid {
    public final Words verb;
    public final Part obj;
    public final Part meta;

    // Bits 2 and 4 of the mask leave obj and meta unset.
    public ToolVerbSaid(Words verb, Part obj, Part meta, int mask) {
        // With mask 6, both obj and meta come out null whatever is passed; mask 2 drops only obj,
        // and mask 4 drops only meta.
        Part resolvedObj = (mask & 2) != 0 ? null : obj;
        Part resolvedMeta = (mask & 4) != 0 ? null : meta;
        this.verb = verb;
        this.obj = resolvedObj;
        this.meta = resolvedMeta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolVerbSaid)) {
            return false;
        }
        ToolVerbSaid toolVerbSaid = (ToolVerbSaid) obj;
        return h7.k.b(this.verb, toolVerbSaid.verb) && h7.k.b(this.obj, toolVerbSaid.obj) && h7.k.b(this.meta, toolVerbSaid.meta);
    }

    public final int hashCode() {
        // verb must not be null, since its hashCode is called directly; a null obj or meta hashes
        // as 0.
        int verbHash = this.verb.hashCode() * 31;
        Part objPart = this.obj;
        int objHash = (verbHash + (objPart == null ? 0 : objPart.hashCode())) * 31;
        Part metaPart = this.meta;
        return objHash + (metaPart != null ? metaPart.hashCode() : 0);
    }

    public final String toString() {
        return "ToolVerbSaid(verb=" + this.verb + ", obj=" + this.obj + ", meta=" + this.meta + ")";
    }
}
