/*
 * Immutable snapshot of a chat thread screen, holding title and place, items, the composer, run
 * and loading flags, live lists, paging, dictation and menu refusals, and archive and delete
 * flags. The main constructor stores each value as given. copy rebuilds a state by taking each
 * field either from a source or from an argument under a bit mask, and the two-argument
 * constructor makes an empty starting state. equals, hashCode and toString walk the fields in the
 * same order, and hashCode and toString also keep a question slot that no field backs.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

/** State of one chat thread screen. */
public final class ThreadState {
    /**
     * Must not be null: hashCode calls title.hashCode() with no guard, unlike place, which hashes
     * as 0 when null.
     */
    public final String title;
    public final String place;
    /**
     * items, live, liveSteps and liveChips are hashed without a null guard and kept by reference,
     * so a caller that later mutates one of these lists changes this state's equals and hashCode
     * results.
     */
    public final List<KeyedItem> items;
    public final ComposerState composer;
    public final String runId;
    public final boolean loading, failed;
    public final Integer failedStatus;
    public final List live, liveSteps, liveChips;
    public final boolean turnOpen;
    public final int liveSeq;
    public final String olderFrom;
    public final boolean loadingOlder;
    public final boolean awaitingRun;
    public final boolean runNeverStarted;
    public final RefusalReason micAsk;
    public final boolean dictationFailed;
    public final boolean dictationCut;
    public final AttachmentRefusal attachmentRefused;
    public final MenuPlace menuPlace;
    public final boolean archived;
    /**
     * Unlike the other lists, sections may be null: hashCode maps it to 0 and the empty
     * constructor leaves it null.
     */
    public final List sections;
    public final ItemAction menuRefused;
    public final boolean deleted;

    /**
     * Assigns each argument unchanged in parameter order; copy and the empty constructor both call
     * this, so a new field needs a parameter here and a matching argument in both.
     */
    public ThreadState(
            String title,
            String place,
            List items,
            ComposerState composer,
            String runId,
            boolean loading,
            boolean failed,
            Integer failedStatus,
            List live,
            List liveSteps,
            List liveChips,
            boolean turnOpen,
            int liveSeq,
            String olderFrom,
            boolean loadingOlder,
            boolean awaitingRun,
            boolean runNeverStarted,
            RefusalReason micAsk,
            boolean dictationFailed,
            boolean dictationCut,
            AttachmentRefusal attachmentRefused,
            MenuPlace menuPlace,
            boolean archived,
            List sections,
            ItemAction menuRefused,
            boolean deleted) {
        h7.k.f("composer", composer);
        this.title = title;
        this.place = place;
        this.items = items;
        this.composer = composer;
        this.runId = runId;
        this.loading = loading;
        this.failed = failed;
        this.failedStatus = failedStatus;
        this.live = live;
        this.liveSteps = liveSteps;
        this.liveChips = liveChips;
        this.turnOpen = turnOpen;
        this.liveSeq = liveSeq;
        this.olderFrom = olderFrom;
        this.loadingOlder = loadingOlder;
        this.awaitingRun = awaitingRun;
        this.runNeverStarted = runNeverStarted;
        this.micAsk = micAsk;
        this.dictationFailed = dictationFailed;
        this.dictationCut = dictationCut;
        this.attachmentRefused = attachmentRefused;
        this.menuPlace = menuPlace;
        this.archived = archived;
        this.sections = sections;
        this.menuRefused = menuRefused;
        this.deleted = deleted;
    }

    /**
     * Copy of [src]: where a field's bit in [mask] is set the field is read off [src], otherwise the
     * given value is used; [deleted] becomes true unless its bit is set.
     */
    public static ThreadState copy(
            ThreadState src,
            String title,
            String place,
            ArrayList items,
            ComposerState composer,
            String runId,
            boolean loading,
            boolean failed,
            Integer failedStatus,
            List live,
            List liveSteps,
            List liveChips,
            boolean turnOpen,
            int liveSeq,
            String olderFrom,
            boolean loadingOlder,
            boolean awaitingRun,
            boolean runNeverStarted,
            RefusalReason micAsk,
            boolean dictationFailed,
            boolean dictationCut,
            AttachmentRefusal attachmentRefused,
            MenuPlace menuPlace,
            boolean archived,
            ArrayList sections,
            ItemAction menuRefused,
            int mask) {
        // With mask 0 every field comes from the arguments and deleted becomes true; with mask
        // 0x7FFFFFF every field is read off src, giving an equal state; with mask 0x4000001 only
        // src.title and src.deleted are kept.
        String title2 = (mask & 1) != 0 ? src.title : title;
        String place2 = (mask & 2) != 0 ? src.place : place;
        List items2 = (mask & 4) != 0 ? src.items : items;
        ComposerState composer2 = (mask & 8) != 0 ? src.composer : composer;
        // Even when no mask bit has read src yet, this dereferences it, so a null src fails with
        // NullPointerException whatever the mask.
        src.getClass();
        // Bit 0x10 is never tested: runId uses 0x20, and each later field takes the next power of
        // two, up to 0x4000000 for deleted.
        String runId2 = (mask & 0x20) != 0 ? src.runId : runId;
        boolean loading2 = (mask & 0x40) != 0 ? src.loading : loading;
        boolean failed2 = (mask & 0x80) != 0 ? src.failed : failed;
        Integer failedStatus2 = (mask & 0x100) != 0 ? src.failedStatus : failedStatus;
        List live2 = (mask & 0x200) != 0 ? src.live : live;
        List liveSteps2 = (mask & 0x400) != 0 ? src.liveSteps : liveSteps;
        List liveChips2 = (mask & 0x800) != 0 ? src.liveChips : liveChips;
        boolean turnOpen2 = (mask & 0x1000) != 0 ? src.turnOpen : turnOpen;
        int liveSeq2 = (mask & 0x2000) != 0 ? src.liveSeq : liveSeq;
        String olderFrom2 = (mask & 0x4000) != 0 ? src.olderFrom : olderFrom;
        boolean loadingOlder2 = (mask & 0x8000) != 0 ? src.loadingOlder : loadingOlder;
        boolean awaitingRun2 = (mask & 0x10000) != 0 ? src.awaitingRun : awaitingRun;
        boolean runNeverStarted2 = (mask & 0x20000) != 0 ? src.runNeverStarted : runNeverStarted;
        RefusalReason micAsk2 = (mask & 0x40000) != 0 ? src.micAsk : micAsk;
        boolean dictationFailed2 = (mask & 0x80000) != 0 ? src.dictationFailed : dictationFailed;
        boolean dictationCut2 = (mask & 0x100000) != 0 ? src.dictationCut : dictationCut;
        AttachmentRefusal attachmentRefused2 = (mask & 0x200000) != 0 ? src.attachmentRefused : attachmentRefused;
        MenuPlace menuPlace2 = (mask & 0x400000) != 0 ? src.menuPlace : menuPlace;
        boolean archived2 = (mask & 0x800000) != 0 ? src.archived : archived;
        List sections2 = (mask & 0x1000000) != 0 ? src.sections : sections;
        ItemAction menuRefused2 = (mask & 0x2000000) != 0 ? src.menuRefused : menuRefused;
        // copy has no deleted parameter, so a false deleted can only come from src.
        boolean deleted2 = (mask & 0x4000000) != 0 ? src.deleted : true;
        return new ThreadState(
                title2,
                place2,
                items2,
                composer2,
                runId2,
                loading2,
                failed2,
                failedStatus2,
                live2,
                liveSteps2,
                liveChips2,
                turnOpen2,
                liveSeq2,
                olderFrom2,
                loadingOlder2,
                awaitingRun2,
                runNeverStarted2,
                micAsk2,
                dictationFailed2,
                dictationCut2,
                attachmentRefused2,
                menuPlace2,
                archived2,
                sections2,
                menuRefused2,
                deleted2);
    }

    /**
     * Compares fields in constructor order and returns at the first mismatch; every field takes
     * part, so states are equal only if all of them match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreadState)) return false;
        ThreadState other = (ThreadState) o;
        if (!h7.k.b(title, other.title)) return false;
        if (!h7.k.b(place, other.place)) return false;
        if (!h7.k.b(items, other.items)) return false;
        if (!h7.k.b(composer, other.composer)) return false;
        if (!h7.k.b(runId, other.runId)) return false;
        if (loading != other.loading) return false;
        if (failed != other.failed) return false;
        if (!h7.k.b(failedStatus, other.failedStatus)) return false;
        if (!h7.k.b(live, other.live)) return false;
        if (!h7.k.b(liveSteps, other.liveSteps)) return false;
        if (!h7.k.b(liveChips, other.liveChips)) return false;
        if (turnOpen != other.turnOpen) return false;
        if (liveSeq != other.liveSeq) return false;
        if (!h7.k.b(olderFrom, other.olderFrom)) return false;
        if (loadingOlder != other.loadingOlder) return false;
        if (awaitingRun != other.awaitingRun) return false;
        if (runNeverStarted != other.runNeverStarted) return false;
        // micAsk and menuRefused are compared by identity with !=, so only the very same instance
        // matches, while the other object fields go through h7.k.b.
        if (micAsk != other.micAsk) return false;
        if (dictationFailed != other.dictationFailed) return false;
        if (dictationCut != other.dictationCut) return false;
        if (!h7.k.b(attachmentRefused, other.attachmentRefused)) return false;
        if (!h7.k.b(menuPlace, other.menuPlace)) return false;
        if (archived != other.archived) return false;
        if (!h7.k.b(sections, other.sections)) return false;
        if (menuRefused != other.menuRefused) return false;
        return deleted == other.deleted;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the total is multiplied by 31, in constructor order, so equal
        // states hash alike. Two states that differ only in deleted differ by 6 here, the gap
        // between 1237 for false and 1231 for true from Boolean.hashCode.
        int result = title.hashCode() * 31;
        result = (result + (place == null ? 0 : place.hashCode())) * 31;
        result = (items.hashCode() + result) * 31;
        // 961 = 31 * 31: the always-null question slot only adds its factor
        result = (composer.hashCode() + result) * 961;
        result = (result + (runId == null ? 0 : runId.hashCode())) * 31;
        result = (result + Boolean.hashCode(loading)) * 31;
        result = (result + Boolean.hashCode(failed)) * 31;
        result = (result + (failedStatus == null ? 0 : failedStatus.hashCode())) * 31;
        result = (live.hashCode() + result) * 31;
        result = (liveSteps.hashCode() + result) * 31;
        result = (liveChips.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(turnOpen)) * 31;
        result = (result + Integer.hashCode(liveSeq)) * 31;
        result = (result + (olderFrom == null ? 0 : olderFrom.hashCode())) * 31;
        result = (result + Boolean.hashCode(loadingOlder)) * 31;
        result = (result + Boolean.hashCode(awaitingRun)) * 31;
        result = (result + Boolean.hashCode(runNeverStarted)) * 31;
        result = (result + (micAsk == null ? 0 : micAsk.hashCode())) * 31;
        result = (result + Boolean.hashCode(dictationFailed)) * 31;
        result = (result + Boolean.hashCode(dictationCut)) * 31;
        result = (result + (attachmentRefused == null ? 0 : attachmentRefused.hashCode())) * 31;
        result = (result + (menuPlace == null ? 0 : menuPlace.hashCode())) * 31;
        result = (result + Boolean.hashCode(archived)) * 31;
        result = (result + (sections == null ? 0 : sections.hashCode())) * 31;
        result = (result + (menuRefused == null ? 0 : menuRefused.hashCode())) * 31;
        return Boolean.hashCode(deleted) + result;
    }

    @Override
    public final String toString() {
        // The literal "question=null" entry matches the extra 31 factor in hashCode, since no
        // field backs it.
        return new StringBuilder("ThreadState(title=").append(title).append(", place=").append(place)
                .append(", items=").append(items).append(", composer=").append(composer)
                .append(", question=null, runId=").append(runId).append(", loading=").append(loading)
                .append(", failed=").append(failed).append(", failedStatus=").append(failedStatus)
                .append(", live=").append(live).append(", liveSteps=").append(liveSteps)
                .append(", liveChips=").append(liveChips).append(", turnOpen=").append(turnOpen)
                .append(", liveSeq=").append(liveSeq).append(", olderFrom=").append(olderFrom)
                .append(", loadingOlder=").append(loadingOlder).append(", awaitingRun=").append(awaitingRun)
                .append(", runNeverStarted=").append(runNeverStarted).append(", micAsk=").append(micAsk)
                .append(", dictationFailed=").append(dictationFailed).append(", dictationCut=").append(dictationCut)
                .append(", attachmentRefused=").append(attachmentRefused).append(", menuPlace=").append(menuPlace)
                .append(", archived=").append(archived).append(", sections=").append(sections)
                .append(", menuRefused=").append(menuRefused).append(", deleted=").append(deleted).append(")")
                .toString();
    }

    /** Empty state; bit 8 of [mask] starts a fresh composer, bit 0x40 starts it loading. */
    public ThreadState(ComposerState composer, int mask) {
        // Mask 0x48 gives a new ComposerState(null, null, 32767) with loading true and ignores the
        // composer argument, while mask 0 keeps the given composer with loading false; no other
        // bit is read.
        this(
                "",
                null,
                t6.s_2.d,
                (mask & 8) != 0 ? new ComposerState(null, null, 32767) : composer,
                null,
                (mask & 0x40) != 0,
                false,
                null,
                t6.s_2.d,
                t6.s_2.d,
                t6.s_2.d,
                false,
                0,
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                null,
                false,
                null,
                null,
                false);
    }
}
