/*
 * Classifies feed rows into burst kinds, merges runs of two or more classified rows into Burst
 * records with per-kind counts, and turns a burst's counts into keyed summary entries. kindOf
 * decides each row's kind. flushGroup takes a caller-built group, counts its kinds in first-seen
 * order and tracks which kinds are still running. It then stores the burst under its first row's
 * key, maps every member row to the burst's key, and empties the group. buildSummaryParts later
 * reads a burst's order and a count function, together with one of the three label maps built at
 * class load, to produce one entry per shown kind.
 */
package app.chat.format;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.AppHelpers;
import app.support.AppUtils;

/** Sorts op rows into burst kinds, collapses runs of them into bursts and builds their summary keys. */
public abstract class BurstSupport {
    /**
     * Each of these maps is keyed by intent and covers every BurstKind; buildBurstLabels gives the
     * key shape.
     */
    public static final LinkedHashMap didBursts = buildBurstLabels("did");
    public static final LinkedHashMap didAtLeastBursts = buildBurstLabels("didAtLeast");
    public static final LinkedHashMap doingBursts = buildBurstLabels("doing");
    /** The {@link BurstKind} a row counts as, or {@code null} if it is none. */
    public static BurstKind kindOf(BurstRow e) {
        h7.k.f("row", e);
        String kind0 = e.kind;
        // Op rows map by their kind string alone, before any tool lookup.
        if (kind0.equals("fileop")) {
            return BurstKind.STEP;
        }
        if (kind0.equals("matchop")) {
            return BurstKind.SEARCH;
        }
        if (kind0.equals("shellop")) {
            return BurstKind.COMMAND;
        }
        String toolName = e.toolName;
        // Only a flow row that has a non-empty tool name and was run gets classified by tool.
        // Every other kind, and a flow row with no tool name or with notRun set, yields null.
        if (kind0.equals("flow") && !(toolName == null || toolName.length() == 0) && !e.notRun) {
            // Tool names are compared in lower case, so Web_Search and web_search are treated
            // alike, but the registry lookup below still gets the name as given.
            String tn = toolName.toLowerCase(Locale.ROOT);
            h7.k.e("toLowerCase(...)", tn);
            Set set0 = ToolRegistry.terminalToolNames;
            String str0 = toolName.toLowerCase(Locale.ROOT);
            h7.k.e("toLowerCase(...)", str0);
            // Terminal tools become COMMAND before any family check, whatever family the registry
            // gives them.
            if (set0.contains(str0)) {
                return BurstKind.COMMAND;
            }
            // When the lookup gives no mark, or a mark without a family, family0 is null and the
            // row ends up as STEP unless its name is web_search.
            Mark mark = AppHelpers.getToolByName(toolName);
            String family0 = mark == null ? null : mark.family;
            boolean hasFamily = family0 != null;
            if (h7.k.b(family0, "recherche") || tn.equals("web_search")) {
                return BurstKind.SEARCH;
            }
            if (hasFamily) {
                if (h7.k.b(family0, "lecture") || h7.k.b(family0, "web")) {
                    return BurstKind.READ;
                }
            }
            return BurstKind.STEP;
        } else {
            return null;
        }
    }
    /**
     * One keyed entry per kind of {@code r} whose count is positive, in the
     * burst's order, each carrying its count as {@code n}.
     */
    public static final ArrayList buildSummaryParts(Burst r, Map labels, g7.c_2 count) {
        // count is called twice for each kept kind, once to filter and once for n, so it must give
        // the same answer both times; a RungMetric on the same burst fits this parameter. Example:
        // order [STEP, READ] with counts 3 and 0 yields one entry, keyed from labels for STEP,
        // with n = 3.
        Iterable items = r.order;
        Collection shownKinds = new ArrayList();
        for (Object item : items) {
            if (((Number) count.g((BurstKind) item)).intValue() > 0) {
                shownKinds.add(item);
            }
        }
        Iterable<BurstKind> shown = (List<BurstKind>) shownKinds;
        Iterable objects0 = shown;
        Collection parts = new ArrayList(t6.m_2.A(objects0));
        for (BurstKind k : (Iterable<BurstKind>) objects0) {
            String key = (String) t6.w_2.i(k, labels);
            StrValue countValue = AppUtils.wrapStringValue(String.valueOf(((Number) count.g(k)).intValue()));
            parts.add(AppUtils.createKeyedEntry(key, new s6.g_2[] {new s6.g_2("n", countValue)}));
        }
        return (ArrayList) parts;
    }
    /**
     * Collapse [group] into one burst when it holds at least two rows, then
     * clear it. The burst is live when any row is live, or when
     * [closeLive] and [attached] hold for a non-empty group.
     */
    public static final void flushGroup(h7.t_2 group, boolean attached, LinkedHashMap out, LinkedHashMap keyByFeedKey, boolean closeLive) {
        boolean live = false;
        for (BurstRow e : (Iterable<BurstRow>) group.e) {
            if (isLive(e)) {
                live = true;
                break;
            }
        }
        if (!live) {
            live = closeLive && attached && !((Collection) group.e).isEmpty();
        }
        // A group of zero or one row produces no burst and leaves out and keyByFeedKey untouched,
        // but it is still cleared at the end.
        if (((List) group.e).size() >= 2) {
            a7.b_2 kinds = BurstKind.entries;
            int capacity = t6.w_2.j(t6.m_2.A(kinds));
            // Every kind starts at zero, so later per-kind lookups always find a value; the same
            // holds for running below.
            Map zeroCounts = new LinkedHashMap((capacity < 16) ? 16 : capacity);
            h7.b_2 it = new h7.b_2(kinds);
            while (it.hasNext()) {
                Object entry = it.next();
                zeroCounts.put(entry, 0);
            }
            LinkedHashMap counts = t6.w_2.o(zeroCounts);
            a7.b_2 kinds0 = BurstKind.entries;
            int capacity0 = t6.w_2.j(t6.m_2.A(kinds0));
            Map zeroRunning = new LinkedHashMap<>((capacity0 < 16) ? 16 : capacity0);
            h7.b_2 it1 = new h7.b_2(kinds0);
            while (it1.hasNext()) {
                Object entry = it1.next();
                zeroRunning.put(entry, 0);
            }
            LinkedHashMap running = t6.w_2.o(zeroRunning);
            ArrayList order = new ArrayList<>();
            // order gains a kind the first time that kind's count leaves zero, so it lists kinds
            // by first appearance. Example: rows fileop, matchop and a live fileop give order
            // [STEP, SEARCH], counts STEP 2 and SEARCH 1, running STEP 1, and a live burst.
            for (BurstRow e : (List<BurstRow>) group.e) {
                BurstKind kind = kindOf(e);
                h7.k.c(kind);
                BurstKind k = kind;
                if (((Number) t6.w_2.i(k, counts)).intValue() == 0) {
                    order.add(k);
                }
                counts.put(k, ((Number) t6.w_2.i(k, counts)).intValue() + 1);
                if (isLive(e)) {
                    running.put(k, ((Number) t6.w_2.i(k, running)).intValue() + 1);
                }
            }
            BurstRow first = (BurstRow) t6.l_2.G((List) group.e);
            BurstRow last = (BurstRow) t6.l_2.M((List) group.e);
            String feedKey = first.feedKey;
            Iterable rows = (Iterable) group.e;
            Collection feedKeys = new ArrayList(t6.m_2.A(rows));
            for (BurstRow row : (Iterable<BurstRow>) rows) {
                feedKeys.add(row.feedKey);
            }
            Long startedAt = first.startedAt;
            // first and last are taken by list position, not by time. The span runs from the first
            // row's startedAt (or its timestamp) to the last row's completedAt (or its timestamp).
            long startMs = startedAt != null ? startedAt.longValue() : first.timestamp;
            Long finishedAt = last.completedAt;
            long endMs = finishedAt != null ? finishedAt.longValue() : last.timestamp;
            Burst r = new Burst(feedKey, (ArrayList) feedKeys, counts, order, running, startMs, endMs, live);
            // A later burst whose first row has the same key replaces this one in out.
            out.put(feedKey, r);
            for (BurstRow e : (List<BurstRow>) group.e) {
                keyByFeedKey.put(e.feedKey, r.key);
            }
        }
        // A new empty list is assigned on every call, whether or not a burst was made.
        group.e = new ArrayList<>();
    }
    /** Whether the row is marked live. */
    public static boolean isLive(BurstRow e) {
        return h7.k.b(e.live, Boolean.TRUE);
    }
    /** Whether the row stands for a thinking part: a reasoning row, or a thinking flow row without a skill. */
    public static boolean hasBurst(BurstRow e) {
        // Only whether a part gets built decides the result, and the part's fields, including the
        // duration taken from completedAt, never affect it. So every reasoning row gives true, and
        // a flow row titled thinking gives true only when its skillId is null or empty.
        h7.k.f("row", e);
        Boolean isLive = e.live;
        String kind0 = e.kind;
        ThinkingPart part;
        if (kind0.equals("reasoning")) {
            part = new ThinkingPart(e.feedKey, e.text == null ? "" : e.text, false, e.timestamp, null);
        } else if (kind0.equals("flow") && h7.k.b(e.titleKind, "thinking")) {
            if (e.skillId != null && !(e.skillId.length() == 0)) {
                part = null;
            } else {
                long startMs0 = e.startedAt != null ? e.startedAt.longValue() : e.timestamp;
                Long completedAtMaybe0 = e.completedAt;
                part = new ThinkingPart(e.feedKey, "", h7.k.b(isLive, Boolean.TRUE), startMs0, !h7.k.b(isLive, Boolean.TRUE) && completedAtMaybe0 != null ? Long.valueOf(Math.max(0L, completedAtMaybe0.longValue() - startMs0)) : null);
            }
        } else {
            part = null;
        }
        return part != null;
    }
    /** A catalog key per kind, composed from the intent, the burst marker, and the kind. */
    public static LinkedHashMap buildBurstLabels(String intent) {
        a7.b_2 kinds = BurstKind.entries;
        int capacity = t6.w_2.j(t6.m_2.A(kinds));
        // Entries are inserted in BurstKind.entries order, so the map iterates kinds in that
        // order.
        LinkedHashMap labels = new LinkedHashMap<>((capacity < 16) ? 16 : capacity);
        h7.b_2 it = new h7.b_2(kinds);
        while (it.hasNext()) {
            Object entry = it.next();
            BurstKind kind = (BurstKind) entry;
            // Example: intent did and a kind whose key is k give chat.burst.did.k.
            String str0 = "chat.burst." + intent + "." + kind.key;
            labels.put(entry, str0);
        }
        return labels;
    }
}
