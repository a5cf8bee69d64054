package app.chat;

import java.util.ArrayList;

/**
 * Markdown heading node holding a level and its inline runs.
 */
public final class MdHeading implements MdNode {
    public final int level;
    public final ArrayList runs;

    public MdHeading(int level, ArrayList runs) {
        this.level = level;
        this.runs = runs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdHeading)) {
            return false;
        }
        MdHeading mdHeading = (MdHeading) obj;
        // The level is compared first; runs uses ArrayList.equals, which compares elements in
        // order.
        return this.level == mdHeading.level && this.runs.equals(mdHeading.runs);
    }

    public int hashCode() {
        // The hash is the level hash times 31 plus the list hash; for example, level 2 with an
        // empty list gives 62 + 1 = 63.
        return this.runs.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    public String toString() {
        return "MdHeading(level=" + this.level + ", runs=" + this.runs + ")";
    }
}
