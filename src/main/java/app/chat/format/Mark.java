/*
 * A value pair of glyph and family, compared field by field. BurstSupport.kindOf reads only the
 * family.
 */
package app.chat.format;

/** A resolved mark: the glyph a surface renders and the family it belongs to. */
public final class Mark {
    public final String glyph;
    /**
     * kindOf maps recherche to SEARCH, and lecture or web to READ. Any other family, or none,
     * leaves a tool row as STEP unless the terminal or web_search checks apply.
     */
    public final String family;
    public Mark(String glyph, String family) {
        this.glyph = glyph;
        this.family = family;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof Mark)) { return false; }
        Mark another = (Mark) other;
        if (!h7.k.b(this.glyph, another.glyph)) { return false; }
        if (!h7.k.b(this.family, another.family)) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        code = (31 * code) + this.glyph.hashCode();
        code = (31 * code) + this.family.hashCode();
        return code;
    }
    @Override
    public String toString() {
        StringBuilder sb0 = new StringBuilder();
        sb0.append("Mark(");
        sb0.append("glyph=").append(this.glyph).append(", ");
        sb0.append("family=").append(this.family).append(')');
        return sb0.toString();
    }
}
