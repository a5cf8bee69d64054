/*
 * Keyed list row holding one artifact chip. Both parts are required, and both take part in
 * equality and hashing.
 */
package app.chat;

import app.artifact.ArtifactChip;
import app.util.Equality;

public final class ChipRow implements KeyedItem {
    public final ArtifactChip chip;
    public final String key;

    public ChipRow(String key, ArtifactChip chip) {
        // Both checks run before assignment, so a null key or chip never yields an instance.
        Equality.checkParameter("key", key);
        Equality.checkParameter("chip", chip);
        this.key = key;
        this.chip = chip;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipRow)) {
            return false;
        }
        ChipRow chipRow = (ChipRow) obj;
        return Equality.equal(this.key, chipRow.key) && Equality.equal(this.chip, chipRow.chip);
    }

    @Override // KeyedItem
    public String getKey() {
        return this.key;
    }

    public int hashCode() {
        // The hash is the key hash times 31 plus the chip hash.
        return this.chip.hashCode() + (this.key.hashCode() * 31);
    }

    public String toString() {
        return "ChipRow(key=" + this.key + ", chip=" + this.chip + ")";
    }
}
