/*
 * Marker carrying one href; two chips are equal when their hrefs match, and hashCode calls
 * href.hashCode(), so a null href fails there.
 */
package app.chat;

/** An opened chip and the href it carries. */
public final class OpenChip implements Marker {
    public final String href;

    public OpenChip(String href) {
        this.href = href;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenChip)) return false;
        OpenChip other = (OpenChip) o;
        if (!h7.k.b(href, other.href)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return href.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenChip(href=" + href + ")";
    }
}
