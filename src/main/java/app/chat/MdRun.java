/*
 * Immutable run of text with four style flags and an optional link. withText derives a copy with
 * new text, while equals, hashCode and toString cover the same six fields, so two runs are equal
 * exactly when text, flags and link all match.
 */
package app.chat;

/** One run of markdown text with its inline styling. */
public final class MdRun {
    public final String text;
    public final boolean bold, italic, strike, code;
    public final String link;

    public MdRun(String text, boolean bold, boolean italic, boolean strike, boolean code, String link) {
        h7.k.f("text", text);
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.strike = strike;
        this.code = code;
        this.link = link;
    }

    /** Copy with a new [text], styling untouched. */
    public static MdRun withText(MdRun src, String text) {
        boolean bold = src.bold;
        boolean italic = src.italic;
        boolean strike = src.strike;
        boolean code = src.code;
        String link = src.link;
        h7.k.f("text", text);
        return new MdRun(text, bold, italic, strike, code, link);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MdRun) {
                MdRun other = (MdRun) o;
                if (h7.k.b(text, other.text) && bold == other.bold && italic == other.italic
                        && strike == other.strike && code == other.code && h7.k.b(link, other.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, and a null link adds 0. Each flag
        // adds Boolean.hashCode, 1231 for true or 1237 for false, so runs that differ only in bold
        // get hashes 6 times 31^4 apart.
        int result = text.hashCode() * 31;
        result = (result + Boolean.hashCode(bold)) * 31;
        result = (result + Boolean.hashCode(italic)) * 31;
        result = (result + Boolean.hashCode(strike)) * 31;
        result = (result + Boolean.hashCode(code)) * 31;
        return result + (link == null ? 0 : link.hashCode());
    }

    @Override
    public final String toString() {
        return "MdRun(text=" + text + ", bold=" + bold + ", italic=" + italic + ", strike=" + strike + ", code="
                + code + ", link=" + link + ")";
    }
}
