/*
 * Inline text style made of three boolean flags plus an optional link target. copy derives a new
 * style from an existing one, and equality and hashing cover all four fields.
 */
package app.chat;

import app.util.DataObjectHelper;
import app.util.Equality;

public final class Style {
    public final boolean bold;
    public final boolean italic;
    public final String link;
    public final boolean strike;

    public Style(boolean bold, boolean italic, boolean strike, String link) {
        this.bold = bold;
        this.italic = italic;
        this.strike = strike;
        this.link = link;
    }

    // set bits in mask keep the original value of the matching field
    public static Style copy(Style style, String link, int mask) {
        // A clear bit forces the flag to true rather than to a passed value; for example, copy(s,
        // null, 14) keeps italic, strike and link from s but sets bold to true.
        boolean bold = (mask & 1) != 0 ? style.bold : true;
        boolean italic = (mask & 2) != 0 ? style.italic : true;
        boolean strike = (mask & 4) != 0 ? style.strike : true;
        // Without bit 8 the link argument wins even when it is null, so copy(s, null, 7) clears
        // the link.
        if ((mask & 8) != 0) {
            link = style.link;
        }
        return new Style(bold, italic, strike, link);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style)) {
            return false;
        }
        Style style = (Style) obj;
        return this.bold == style.bold && this.italic == style.italic && this.strike == style.strike && Equality.equal(this.link, style.link);
    }

    public int hashCode() {
        int hashBoolean = DataObjectHelper.hashBoolean(DataObjectHelper.hashBoolean(Boolean.hashCode(this.bold) * 31, 31, this.italic), 31, this.strike);
        String link = this.link;
        // A null link adds 0.
        return hashBoolean + (link == null ? 0 : link.hashCode());
    }

    public String toString() {
        return "Style(bold=" + this.bold + ", italic=" + this.italic + ", strike=" + this.strike + ", link=" + this.link + ")";
    }
}
