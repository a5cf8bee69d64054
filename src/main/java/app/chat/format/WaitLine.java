/*
 * Holds one waiting line made of stopwatch and live flags, a verb phrase, an optional note and an
 * optional tail, with value equality, hashing and text over all five.
 */
package app.chat.format;

import util.DataObjectHelper;

public final class WaitLine {
    public final boolean stopwatch;
    public final boolean live;
    public final Words verb;
    public final Part note;
    public final Part tail;

    /**
     * note must be passed as a Words and tail as a Join, though both fields are typed as Part,
     * which those types extend or implement.
     */
    public WaitLine(boolean stopwatch, boolean live, Words verb, Words note, Join tail) {
        this.stopwatch = stopwatch;
        this.live = live;
        this.verb = verb;
        this.note = note;
        this.tail = tail;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WaitLine) {
                WaitLine waitLine = (WaitLine) obj;
                // verb's equals is called directly, so a null verb fails here and in hashCode; a
                // null note or tail hashes as 0.
                if (this.stopwatch != waitLine.stopwatch || this.live != waitLine.live || !this.verb.equals(waitLine.verb) || !h7.k.b(this.note, waitLine.note) || !h7.k.b(this.tail, waitLine.tail)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int flagsHash = DataObjectHelper.hashBoolean(Boolean.hashCode(this.stopwatch) * 31, 31, this.live);
        int verbHash = (this.verb.hashCode() + flagsHash) * 31;
        Part notePart = this.note;
        int noteHash = (verbHash + (notePart == null ? 0 : notePart.hashCode())) * 31;
        Part tailPart = this.tail;
        return noteHash + (tailPart != null ? tailPart.hashCode() : 0);
    }

    public final String toString() {
        return "WaitLine(stopwatch=" + this.stopwatch + ", live=" + this.live + ", verb=" + this.verb + ", note=" + this.note + ", tail=" + this.tail + ")";
    }
}
