/*
 * Value pairing an ArtifactChip with a long at and an int seq. Equality requires all three to
 * match, and hashCode folds in the chip hash, at and seq with a multiplier of 31, so equal values
 * hash alike.
 */
package app.chat;

import app.artifact.ArtifactChip;

public final class LiveChip {

    public final ArtifactChip chip;

    public final long at;

    public final int seq;

    public LiveChip(ArtifactChip chip, long j, int i) {
        h7.k.f("chip", chip);
        this.chip = chip;
        this.at = j;
        this.seq = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChip)) {
            return false;
        }
        LiveChip liveChip = (LiveChip) obj;
        return h7.k.b(this.chip, liveChip.chip) && this.at == liveChip.at && this.seq == liveChip.seq;
    }

    public final int hashCode() {
        return Integer.hashCode(this.seq) + c3.a_2.c(this.chip.hashCode() * 31, 31, this.at);
    }

    public final String toString() {
        return "LiveChip(chip=" + this.chip + ", at=" + this.at + ", seq=" + this.seq + ")";
    }
}
