/*
 * An immutable line of a step, made of a mark, a verb part, a state and four optional parts. It is
 * compared and hashed over all seven fields.
 */
package app.chat.format;

/**
 * One line of a step: a mark, a verb (tense carried by state), and an
 * optional object, metadata, note and tail.
 */
public final class StepLine {
    public final Mark mark;
    public final Part verb;
    /**
     * In StepState, RUNNING and SOFT both carry the label running, DONE carries done, and ERROR
     * carries failed.
     */
    public final StepState state;
    public final Part obj;
    public final Part meta;
    public final Part note;
    public final Part tail;

    /**
     * Bits in tag null out optional arguments: bit 3 clears obj, bit 4 clears meta and bit 6
     * clears tail, matching their parameter positions counted from 0 with mark as 0. note and
     * state are stored as given. Example: tag 24 (bits 3 and 4) leaves note and tail as the only
     * optional parts kept.
     */
    public StepLine(Mark mark, Part verb, StepState state, Part obj, Part meta, Part note, Part tail, int tag) {
        h7.k.f("mark", mark);
        h7.k.f("verb", verb);
        if ((tag & (1 << 3)) != 0) { obj = null; }
        if ((tag & (1 << 4)) != 0) { meta = null; }
        if ((tag & (1 << 6)) != 0) { tail = null; }
        this.mark = mark;
        this.verb = verb;
        this.state = state;
        this.obj = obj;
        this.meta = meta;
        this.note = note;
        this.tail = tail;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof StepLine)) { return false; }
        StepLine another = (StepLine) other;
        if (!h7.k.b(this.mark, another.mark)) { return false; }
        if (!h7.k.b(this.verb, another.verb)) { return false; }
        // States are enum constants, so comparing by identity is enough.
        if (this.state != another.state) { return false; }
        if (!h7.k.b(this.obj, another.obj)) { return false; }
        if (!h7.k.b(this.meta, another.meta)) { return false; }
        if (!h7.k.b(this.note, another.note)) { return false; }
        if (!h7.k.b(this.tail, another.tail)) { return false; }
        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        code = (31 * code) + this.mark.hashCode();
        code = (31 * code) + this.verb.hashCode();
        code = (31 * code) + this.state.hashCode();
        // Absent optional parts hash as 0.
        code = (31 * code) + (this.obj == null ? 0 : this.obj.hashCode());
        code = (31 * code) + (this.meta == null ? 0 : this.meta.hashCode());
        code = (31 * code) + (this.note == null ? 0 : this.note.hashCode());
        code = (31 * code) + (this.tail == null ? 0 : this.tail.hashCode());
        return code;
    }
    @Override
    public String toString() {
        return new StringBuilder().append("StepLineSaid(").append("mark=").append(this.mark).append(", ").append("verb=").append(this.verb).append(", ").append("state=").append(this.state).append(", ").append("obj=").append(this.obj).append(", ").append("meta=").append(this.meta).append(", ").append("note=").append(this.note).append(", ").append("tail=").append(this.tail).append(')').toString();
    }
}
