/*
 * Holds one immutable snapshot of the message composer. It covers the text, busy flags,
 * attachments, permission mode, the calibre list with its default and chosen calibre, and the
 * effort. The three-argument constructor builds the starting state. copy derives a new snapshot in
 * which a bitmask picks, field by field, the old value or the new argument. equals compares the
 * fourteen fields. hashCode and toString also fold in a constant false under the name
 * driveOffered, which has no field behind it.
 */
package app.chat;

import c3.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable UI state of the message composer.
 */
public final class ComposerState {
    public final String text;
    public final boolean running;
    public final boolean sending;
    public final boolean mayWrite;
    public final boolean recording;
    public final boolean transcribing;
    public final boolean slipped;
    public final boolean explains;
    public final List<AttachmentUi> attachments;
    public final PermissionMode mode;
    public final List<String> calibres;
    public final String defaultCalibre;
    public final String calibre;
    public final String effort;

    /**
     * Only calibres is checked against null here. hashCode calls hashCode on text, attachments,
     * mode, calibres and effort, so those must be non-null for hashing. defaultCalibre and calibre
     * may be null.
     */
    public ComposerState(String text, boolean running, boolean sending, boolean mayWrite, boolean recording, boolean transcribing, boolean slipped, boolean explains, List attachments, PermissionMode mode, List calibres, String defaultCalibre, String calibre, String effort) {
        h7.k.f("calibres", calibres);
        this.text = text;
        this.running = running;
        this.sending = sending;
        this.mayWrite = mayWrite;
        this.recording = recording;
        this.transcribing = transcribing;
        this.slipped = slipped;
        this.explains = explains;
        this.attachments = attachments;
        this.mode = mode;
        this.calibres = calibres;
        this.defaultCalibre = defaultCalibre;
        this.calibre = calibre;
        this.effort = effort;
    }

    /**
     * The starting state has empty text, mayWrite true and all other flags false. Attachments is
     * t6.s_2.d, mode is AUTO, no calibre is chosen and effort is "medium".
     */
    public ComposerState(List calibres, String defaultCalibre, int mask) {
        // Bits 0x800 and 0x1000 of mask replace calibres and defaultCalibre with their defaults.
        this("", false, false, true, false, false, false, false, t6.s_2.d,
                PermissionMode.AUTO, (mask & 0x800) != 0 ? t6.s_2.d : calibres,
                (mask & 0x1000) != 0 ? null : defaultCalibre, (String) null, "medium");
    }

    /**
     * Returns a copy in which every field whose bit is set in [mask] keeps the value of [old].
     */
    public static ComposerState copy(ComposerState old, String text,
                                      boolean running, boolean sending, boolean mayWrite,
                                      boolean recording, boolean transcribing,
                                      boolean slipped, boolean explains,
                                      ArrayList attachments, PermissionMode mode,
                                      ArrayList calibres, String defaultCalibre,
                                      String calibre, String effort, int mask) {
        // Bit map: 1 text, 2 running, 4 sending, 8 mayWrite, 0x10 recording, 0x20 transcribing,
        // 0x40 slipped, 0x80 explains, 0x100 attachments, 0x200 mode, 0x800 calibres, 0x1000
        // defaultCalibre, 0x2000 calibre, 0x4000 effort. Bit 0x400 is not read. Example: mask
        // 0x7FFE keeps every field from old except text, so of the arguments only text is used.
        String t = (mask & 1) != 0 ? old.text : text;
        boolean r = (mask & 2) != 0 ? old.running : running;
        boolean s = (mask & 4) != 0 ? old.sending : sending;
        boolean w = (mask & 8) != 0 ? old.mayWrite : mayWrite;
        boolean re = (mask & 0x10) != 0 ? old.recording : recording;
        boolean tr = (mask & 0x20) != 0 ? old.transcribing : transcribing;
        boolean sl = (mask & 0x40) != 0 ? old.slipped : slipped;
        boolean e = (mask & 0x80) != 0 ? old.explains : explains;
        List a = (mask & 0x100) != 0 ? old.attachments : (List) attachments;
        PermissionMode m = (mask & 0x200) != 0 ? old.mode : mode;
        List c = (mask & 0x800) != 0 ? old.calibres : (List) calibres;
        String dc = (mask & 0x1000) != 0 ? old.defaultCalibre : defaultCalibre;
        String cal = (mask & 0x2000) != 0 ? old.calibre : calibre;
        String eff = (mask & 0x4000) != 0 ? old.effort : (String) effort;
        // These checks run on the chosen values. A null argument for a field whose bit keeps the
        // old value is never looked at.
        h7.k.f("text", t);
        h7.k.f("attachments", a);
        h7.k.f("mode", m);
        h7.k.f("calibres", c);
        h7.k.f("effort", eff);
        return new ComposerState(t, r, s, w, re, tr, sl, e, a, m, c, dc, cal, eff);
    }

    /**
     * Booleans and mode are compared with !=. The other fields go through h7.k.b, in declaration
     * order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerState)) {
            return false;
        }
        ComposerState o = (ComposerState) other;
        if (!h7.k.b(this.text, o.text)) return false;
        if (this.running != o.running) return false;
        if (this.sending != o.sending) return false;
        if (this.mayWrite != o.mayWrite) return false;
        if (this.recording != o.recording) return false;
        if (this.transcribing != o.transcribing) return false;
        if (this.slipped != o.slipped) return false;
        if (this.explains != o.explains) return false;
        if (!h7.k.b(this.attachments, o.attachments)) return false;
        if (this.mode != o.mode) return false;
        if (!h7.k.b(this.calibres, o.calibres)) return false;
        if (!h7.k.b(this.defaultCalibre, o.defaultCalibre)) return false;
        if (!h7.k.b(this.calibre, o.calibre)) return false;
        return h7.k.b(this.effort, o.effort);
    }

    /**
     * Starts from the hash of text, then folds in each field with 31 as the multiplier, using
     * a_2.d for the booleans. The a_2.d call with false after mode matches driveOffered=false in
     * toString, so it adds a fixed amount rather than a field. A null defaultCalibre or calibre
     * adds 0.
     */
    public final int hashCode() {
        int h = text.hashCode();
        h = a_2.d(h * 31, 31, running);
        h = a_2.d(h, 31, sending);
        h = a_2.d(h, 31, mayWrite);
        h = a_2.d(h, 31, recording);
        h = a_2.d(h, 31, transcribing);
        h = a_2.d(h, 31, slipped);
        h = a_2.d(h, 31, explains);
        h = (h + attachments.hashCode()) * 31;
        h = a_2.d((mode.hashCode() + h) * 31, 31, false); // driveOffered = false
        h = (calibres.hashCode() + h) * 31;
        h = (h + (defaultCalibre == null ? 0 : defaultCalibre.hashCode())) * 31;
        h = (h + (calibre == null ? 0 : calibre.hashCode())) * 31;
        return effort.hashCode() + h;
    }

    /**
     * The label reads ComposerUi rather than the class name. It includes the fixed
     * driveOffered=false between mode and calibres.
     */
    public final String toString() {
        return "ComposerUi(text=" + text + ", running=" + running +
                ", sending=" + sending + ", mayWrite=" + mayWrite +
                ", recording=" + recording + ", transcribing=" + transcribing +
                ", slipped=" + slipped + ", explains=" + explains +
                ", attachments=" + attachments + ", mode=" + mode +
                ", driveOffered=false" + ", calibres=" + calibres +
                ", defaultCalibre=" + defaultCalibre + ", calibre=" + calibre +
                ", effort=" + effort + ")";
    }
}
