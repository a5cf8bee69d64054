/*
 * Composable content lambda whose kind field picks one of three bodies, each reading its three
 * captured objects as different types. Kind 0 lays out the usage screen: an intro line with the
 * plan, a runs section, a credits section only when credits are known, and a storage section wired
 * to onAction. Kind 1 wraps an inner text-field body in a box and draws the placeholder before
 * invoking that body, only while the composer text is empty. Any other kind builds the chat thread
 * feed: it turns thread items into burst rows, groups, reveals and orders them into feed rows,
 * keeps the result in a SelectionState held by the composer, and hands it to ChatViewKt.threadFeed
 * followed by run-status captions.
 */
package app.settings;

import ai.fenrazo.app.R;

import android.util.Log;

import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.account.StateLambda;
import app.chat.Keyed;
import app.chat.AgentMessage;
import app.chat.BurstGroup;
import app.chat.ChatViewKt;
import app.chat.ChipRow;
import app.chat.ComposerState;
import app.chat.KeyedItem;
import app.chat.LocalDefaultProvider;
import app.chat.PersonMessage;
import app.chat.SelectionState;
import app.chat.SingleKeyItem;
import app.chat.StepItem;
import app.chat.ThreadState;
import app.chat.TurnWorking;
import app.chat.UniqueNamePicker;
import app.chat.format.Burst;
import app.chat.format.BurstRow;
import app.chat.format.BurstSupport;
import app.chat.format.StepRow;
import app.chat.format.ToolRegistry;
import app.compose.lambdas.ComposeLambda;
import app.ui.ComposeWidgets;

/**
 * The three object slots are untyped; each branch of d casts them to the types its kind expects,
 * so a wrong pairing of kind and arguments fails with ClassCastException during composition, not
 * at construction.
 */
public final class FeedComposable implements g7.f_2 {
    /**
     * Kinds 0 and 1 select their own branches; every other value, including the 2 set by the
     * thread constructor, takes the default branch.
     */
    public final int kind;

    /**
     * Kind 0 keeps usage, number format and action here; kind 1 keeps composer state, colors and
     * placeholder; the thread kind keeps thread, list state and action.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Stores value as kind and the objects in parameter order; the thread constructor below uses a
     * different slot order for its arguments.
     */
    public FeedComposable(Object firstValue, Object secondValue, Object thirdValue, int value) {
        this.kind = value;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        kotlin.Unit unit = s6.o_2.a;
        switch (this.kind) {
            case 0: {
                UsageState usage = (UsageState) this.first;
                NumberFormat numberFormat = (NumberFormat) this.second;
                g7.c_2 onAction = (g7.c_2) this.third;
                w0.u_2 scope = (w0.u_2) receiver;
                t1.e0 composer = (t1.e0) composerObject;
                int changed = (Integer) changedObject;
                h7.k.f("$this$LyListStates", scope);
                // For changed = 16 the second argument is false, for 0 or 17 it is true; when
                // composer.O returns false the body is skipped and composer.R runs instead.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.g(24), k2.b_2.p, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    t1.i1_2 locals = composer.l();
                    k2.q_2 modifier = k2.a_2.c(k2.n_2.a, composer);
                    k3.g_2.a.getClass();
                    k3.e_2 factory = k3.f_2.b;
                    // The same node-emitting sequence recurs in kind 1 with its own policy and
                    // modifier; the calls after it pass the policy, locals, key and modifier in
                    // this order.
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    t1.p_2.y(k3.f_2.f, columnPolicy, composer);
                    t1.p_2.y(k3.f_2.e, locals, composer);
                    Integer keyValue = compositeKey;
                    t1.p_2.y(k3.f_2.g, keyValue, composer);
                    t1.p_2.u(composer, k3.f_2.h);
                    t1.p_2.y(k3.f_2.d, modifier, composer);
                    // The intro string is formatted with usage.plan as its single argument.
                    ComposeWidgets.BodyText(a.a_2.M(R.string.usage_intro, new Object[]{usage.plan}, composer), false, composer, 0, 2);
                    // The runs section gets numberFormat and usage through ComposeLambda kind 5.
                    ComposeWidgets.Section(a.a_2.L(R.string.usage_runs_title, composer), false, false,
                            e2.m_2.d(-945350372, new ComposeLambda(5, numberFormat, usage), composer), composer, 3072, 6);
                    Number credits = usage.credits;
                    // Credits are optional: when null, the section is skipped and only a
                    // composer.W call with a different key and the shared composer.p(false)
                    // remain.
                    if (credits == null) {
                        composer.W(1907502106);
                        composer.p(false);
                    } else {
                        composer.W(1907502107);
                        // longValue drops any fraction, so a credits value of 12.7 reaches
                        // UsageCreditsContent as 12.
                        long creditsValue = credits.longValue();
                        ComposeWidgets.Section(a.a_2.L(R.string.usage_credits_title, composer), false, false,
                                e2.m_2.d(1104996321, new UsageCreditsContent(numberFormat, creditsValue), composer), composer, 3072, 6);
                        composer.p(false);
                    }
                    // Only the storage section receives onAction, through ComposeLambda kind 6
                    // together with usage.
                    ComposeWidgets.Section(a.a_2.L(R.string.usage_storage_title, composer), false, false,
                            e2.m_2.d(-2127363181, new ComposeLambda(6, usage, onAction), composer), composer, 3072, 6);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 1: {
                // Here first is the composer state, second the color scheme and third the
                // placeholder text; receiver is the inner body.
                ComposerState composerState = (ComposerState) this.first;
                app.icons.ColorScheme colors = (app.icons.ColorScheme) this.second;
                String placeholder = (String) this.third;
                g7.e_2 inner = (g7.e_2) receiver;
                t1.e0 composer = (t1.e0) composerObject;
                int changed = (Integer) changedObject;
                h7.k.f("inner", inner);
                // When neither bit 2 nor bit 4 is set, one is derived from composer.h(inner): 4
                // when it returns true, else 2; e.g. changed 0 becomes 4, and then (4 & 19) != 18
                // holds.
                if ((changed & 6) == 0) {
                    changed |= composer.h(inner) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    k2.q_2 boxModifier = w0.b_2.t(w0.n1_2.d(w0.n1_2.a, 44, 0.0F, 2), 8, 11);
                    i3.p0_2 measurePolicy = w0.n_2.d(k2.b_2.g, false);
                    int compositeKey = Long.hashCode(composer.T);
                    t1.i1_2 locals = composer.l();
                    k2.q_2 modifier = k2.a_2.c(boxModifier, composer);
                    k3.g_2.a.getClass();
                    k3.e_2 factory = k3.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    t1.p_2.y(k3.f_2.f, measurePolicy, composer);
                    t1.p_2.y(k3.f_2.e, locals, composer);
                    Integer keyValue = compositeKey;
                    t1.p_2.y(k3.f_2.g, keyValue, composer);
                    t1.p_2.u(composer, k3.f_2.h);
                    t1.p_2.y(k3.f_2.d, modifier, composer);
                    // The placeholder is only drawn while the composer is empty.
                    if (composerState.text.length() == 0) {
                        composer.W(-2084607384);
                        // The placeholder is drawn in colors.bodyText; the else branch only makes
                        // a composer.W call with its own key, so both paths reach the shared
                        // composer.p(false).
                        q1.z3_2.b(placeholder, null, colors.bodyText, q8.b_2.x(16), null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                                composer, 24576, 24960, 241642);
                    } else {
                        composer.W(-2084508401);
                    }
                    composer.p(false);
                    // inner is invoked on every pass, after the optional placeholder, with changed
                    // masked by 14 so only bits 2, 4 and 8 pass through.
                    inner.e(composer, changed & 14);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
            }
            default: {
                // Slot order follows the thread constructor: first is the thread, second the list
                // state, third onAction.
                ThreadState thread = (ThreadState) this.first;
                g7.c_2 onAction = (g7.c_2) this.third;
                y0.r_2 listState = (y0.r_2) this.second;
                w0.u_2 scope = (w0.u_2) receiver;
                t1.e0 composer = (t1.e0) composerObject;
                int changed = (Integer) changedObject;
                h7.k.f("$this$LyListStates", scope);
                // Same bit derivation as kind 1, but tested with composer.f(scope).
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    // A new SelectionState is made only when composer.L yields t1.j_2.a and is
                    // then passed to composer.g0; otherwise the object composer.L returns is
                    // reused, which is what lets this pass compare with and patch the rows of the
                    // previous one.
                    Object cached = composer.L();
                    Object empty = t1.j_2.a;
                    if (cached == empty) {
                        cached = new SelectionState();
                        composer.g0(cached);
                    }
                    SelectionState selectionState = (SelectionState) cached;
                    Object[] inputs = new Object[0];
                    Object initial = composer.L();
                    if (initial == empty) {
                        // expandedState comes from h2.k.b with no inputs and a
                        // LocalDefaultProvider(1) initializer; its value is read as the list of
                        // expanded row keys.
                        initial = new LocalDefaultProvider(1);
                        composer.g0(initial);
                    }
                    t1.v0_2 expandedState = (t1.v0_2) h2.k.b(inputs, (g7.a_2) initial, composer, 48);
                    List items = thread.items;
                    String olderFrom = thread.olderFrom;
                    String runId = thread.runId;
                    List expandedValue = (List) expandedState.getValue();
                    // Non-short-circuit | makes all four composer.f calls run on every pass; with
                    // || the later calls would be skipped once an earlier one returned true.
                    boolean inputsChanged = composer.f(items) | composer.f(runId) | composer.f(olderFrom) | composer.f(expandedValue);
                    Object feed = composer.L();
                    // The feed is computed only when an input changed or nothing is stored yet;
                    // otherwise the stored row list is used as it is.
                    if (inputsChanged || feed == empty) {
                        long startNanos = System.nanoTime();
                        boolean hasRun = runId != null;
                        boolean hasOlder = olderFrom != null;
                        // The triple of run presence, older presence and expanded keys is what the
                        // patch path compares with the triple saved on the previous rebuild.
                        Set expanded = t6.l_2.X((List) expandedState.getValue());
                        selectionState.getClass();
                        h7.k.f("items", items);
                        List previousItems = selectionState.items;
                        s6.m_2 inputsKey = new s6.m_2(Boolean.valueOf(hasRun), Boolean.valueOf(hasOlder), expanded);
                        // When only assistant message texts changed, the previous rows are patched instead of rebuilt.
                        Map changedMessages;
                        // Patching needs a previous item list, an equal triple and the same item
                        // count; e.g. five items before and after, differing only in one assistant
                        // message's markdown, give a map holding that one message.
                        if (previousItems != null && inputsKey.equals(selectionState.onChange) && previousItems.size() == items.size()) {
                            HashMap patches = new HashMap<>();
                            int size = items.size();
                            for (int i = 0; i < size; i++) {
                                KeyedItem before = (KeyedItem) previousItems.get(i);
                                KeyedItem after = (KeyedItem) items.get(i);
                                // Identical or equal items are skipped; any difference that is not
                                // a text-only assistant change nulls the map and stops the scan,
                                // forcing a full rebuild.
                                if (before != after && !h7.k.b(before, after)) {
                                    if (before instanceof AgentMessage && after instanceof AgentMessage) {
                                        AgentMessage oldMessage = (AgentMessage) before;
                                        boolean wasBlank = p7.i_2.s0(oldMessage.markdown);
                                        AgentMessage newMessage = (AgentMessage) after;
                                        String newText = newMessage.markdown;
                                        // A change counts as text-only when p7.i_2.s0 gives the
                                        // same result for old and new markdown and the old message
                                        // copied with the new markdown equals the new message.
                                        if (wasBlank == p7.i_2.s0(newText)
                                                && AgentMessage.copy(oldMessage, null, newText, null, 61).equals(after)) {
                                            patches.put(newMessage.key, after);
                                            continue;
                                        }
                                    }
                                    patches = null;
                                    break;
                                }
                            }
                            // Null means full rebuild, an empty map means no item differs and the
                            // previous rows are reused, and a non-empty map means only those
                            // messages are swapped in.
                            changedMessages = patches;
                        } else {
                            changedMessages = null;
                        }
                        List rows;
                        if (changedMessages == null) {
                            UniqueNamePicker names = selectionState.names;
                            h7.k.f("keys", names);
                            // Exactly one BurstRow is added per item, so burstRows stays
                            // index-aligned with items; the later burstRows.get(index) lookup
                            // relies on this.
                            ArrayList burstRows = new ArrayList<>(t6.m_2.A(items));
                            for (KeyedItem item : (List<KeyedItem>) items) {
                                if (item != null) {
                                    // Person messages, chips and working markers carry only key
                                    // and kind; assistant messages also carry markdown and whether
                                    // unfinished is set, and streaming ones get kind "stream".
                                    if (item instanceof PersonMessage) {
                                        String id = ((PersonMessage) item).key;
                                        burstRows.add(new BurstRow(id, "user", 0L, null, null, null, null, null, null, null,
                                                false, null, 65528));
                                        continue;
                                    }
                                    if (item instanceof AgentMessage) {
                                        AgentMessage message = (AgentMessage) item;
                                        String kind = message.streaming ? "stream" : "assistant";
                                        Boolean hasAttachment = message.unfinished != null;
                                        burstRows.add(new BurstRow(message.key, kind, 0L, message.markdown, null, null, null, null, null,
                                                null, false, hasAttachment, 32752));
                                        continue;
                                    }
                                    if (item instanceof ChipRow) {
                                        String id = ((ChipRow) item).key;
                                        burstRows.add(new BurstRow(id, "chip", 0L, null, null, null, null, null, null, null,
                                                false, null, 65528));
                                        continue;
                                    }
                                    if (item instanceof TurnWorking) {
                                        String id = ((TurnWorking) item).key;
                                        burstRows.add(new BurstRow(id, "working", 0L, null, null, null, null, null, null, null,
                                                false, null, 65528));
                                        continue;
                                    }
                                    if (item instanceof StepItem) {
                                        StepItem stepItem = (StepItem) item;
                                        StepRow step = stepItem.row;
                                        // A step counts as live only while the thread has a run
                                        // id.
                                        Boolean live = step.live && hasRun;
                                        Double start = step.startedAt;
                                        // Start and end times are truncated toward zero, e.g.
                                        // 1712.9 becomes 1712; missing times stay null.
                                        Long startValue = start != null ? Long.valueOf((long) start.doubleValue()) : null;
                                        Double end = step.completedAt;
                                        Long endValue = end != null ? Long.valueOf((long) end.doubleValue()) : null;
                                        // The flag after toolName is true whenever step.notRun is
                                        // non-null.
                                        boolean hasResult = step.notRun != null;
                                        burstRows.add(new BurstRow(stepItem.key, "flow", stepItem.at, null, live, step.skillId,
                                                step.titleKind, startValue, endValue, step.toolName, hasResult, null, 45112));
                                        continue;
                                    }
                                }
                                // A null item or one of any other type reaches this throw, so
                                // thread items must be person, assistant, chip, working or step
                                // items.
                                throw new m5.d_2();
                            }
                            LinkedHashMap bursts = new LinkedHashMap<>();
                            LinkedHashMap burstOfKey = new LinkedHashMap<>();
                            // pending.e holds the run of groupable rows gathered so far;
                            // flushGroup receives it with both maps, which later code reads as
                            // burst id to Burst and member key to burst id.
                            h7.t_2 pending = new h7.t_2();
                            pending.e = new ArrayList<>();
                            int rowCount = burstRows.size();
                            for (int i = 0; i < rowCount; i++) {
                                BurstRow row = (BurstRow) burstRows.get(i);
                                h7.k.f("it", row);
                                // Working rows and rows for which BurstSupport.hasBurst holds are
                                // passed over without ending the run; a row whose kindOf is null
                                // ends it through flushGroup with false.
                                if (!row.kind.equals("working") && !BurstSupport.hasBurst(row)) {
                                    if (BurstSupport.kindOf(row) != null) {
                                        ((List) pending.e).add(row);
                                    } else {
                                        BurstSupport.flushGroup(pending, hasRun, bursts, burstOfKey, false);
                                    }
                                }
                            }
                            // The last flush passes true for whatever run is still pending at the
                            // end of the list.
                            BurstSupport.flushGroup(pending, hasRun, bursts, burstOfKey, true);
                            // Working rows are excluded before turns are scanned.
                            ArrayList visibleRows = new ArrayList<>();
                            for (int i = 0; i < rowCount; i++) {
                                Object row = burstRows.get(i);
                                if (!((BurstRow) row).kind.equals("working")) {
                                    visibleRows.add(row);
                                }
                            }
                            // Transient rows of a turn are revealed when nothing else visible was said in that turn.
                            AbstractCollection revealed = new LinkedHashSet<>();
                            List quietKeys = new ArrayList<>();
                            boolean quiet = true;
                            int visibleCount = visibleRows.size();
                            for (int i = 0; i < visibleCount; i++) {
                                BurstRow row = (BurstRow) visibleRows.get(i);
                                String kind = row.kind;
                                // Each user row closes a turn: if nothing counted as said since
                                // the previous user row, that turn's burst rows join revealed,
                                // then tracking restarts.
                                if (kind.equals("user")) {
                                    if (quiet) {
                                        revealed.addAll(quietKeys);
                                    }
                                    quietKeys = new ArrayList<>();
                                    quiet = true;
                                    continue;
                                }
                                if (BurstSupport.hasBurst(row)) {
                                    quietKeys.add(row.feedKey);
                                } else if (!ToolRegistry.hiddenKinds.contains(kind)) {
                                    String text = row.text;
                                    if (kind.equals("stream")) {
                                        // A null stream text is treated as empty, and a stream row
                                        // whose text has length zero after p7.i_2.H0 is ignored.
                                        if (text == null) {
                                            text = "";
                                        }
                                        if (p7.i_2.H0(text).toString().length() == 0) {
                                            continue;
                                        }
                                    }
                                    String tool = row.titleKind;
                                    if (kind.equals("flow")) {
                                        String output = row.toolName;
                                        // A flow row with no toolName value whose titleKind is a
                                        // quiet tool, and not an always-shown one, is ignored too.
                                        if ((output == null || output.length() == 0) && tool != null
                                                && ToolRegistry.quietTools.contains(tool) && !ToolRegistry.alwaysShownTools.contains(tool)) {
                                            continue;
                                        }
                                    }
                                    // Every other row makes the turn non-quiet, except an
                                    // assistant row whose unfinished flag is TRUE; e.g. user,
                                    // burst flow, user reveals the flow row, while user, burst
                                    // flow, assistant "Done", user does not.
                                    if (!kind.equals("assistant") || !h7.k.b(row.unfinished, Boolean.TRUE)) {
                                        quiet = false;
                                    }
                                }
                            }
                            // The trailing turn has no closing user row, so it is revealed here,
                            // and only while no run is active.
                            if (!hasRun && quiet) {
                                revealed.addAll(quietKeys);
                            }
                            new ArrayList<>();
                            // The first burst before the first assistant row is the active one.
                            String activeBurst = null;
                            // The active burst is searched only when older items exist; otherwise
                            // it stays null and no burst group is marked active.
                            if (hasOlder) {
                                ArrayList pairs = new ArrayList<>(t6.m_2.A(burstRows));
                                for (int i = 0; i < rowCount; i++) {
                                    BurstRow row = (BurstRow) burstRows.get(i);
                                    pairs.add(new s6.g_2(row.feedKey, row.kind));
                                }
                                Set burstIds = bursts.keySet();
                                h7.k.e("<get-keys>(...)", burstIds);
                                int pairCount = pairs.size();
                                // The scan stops at the first row whose key is a burst id, or at
                                // the first assistant row, whichever comes first.
                                for (int i = 0; i < pairCount; i++) {
                                    s6.g_2 pair = (s6.g_2) pairs.get(i);
                                    String key = (String) pair.d;
                                    String kind = (String) pair.e;
                                    if (burstIds.contains(key)) {
                                        activeBurst = key;
                                        break;
                                    }
                                    if (h7.k.b(kind, "assistant")) {
                                        break;
                                    }
                                }
                            }
                            // The last active step whose burst is collapsed stands in for the working indicator.
                            KeyedItem liveStep = null;
                            // Only with a run: walking from the end, the first live step in a
                            // burst none of whose members are expanded is chosen; without a run
                            // liveStep stays null.
                            ListIterator backwards = items.listIterator(items.size());
                            while (backwards.hasPrevious()) {
                                KeyedItem candidate = (KeyedItem) backwards.previous();
                                if (candidate instanceof StepItem && hasRun) {
                                    StepItem stepItem = (StepItem) candidate;
                                    if (stepItem.row.live) {
                                        String burstId = (String) burstOfKey.get(stepItem.key);
                                        if (burstId != null) {
                                            ArrayList keys = ((Burst) t6.w_2.i(burstId, bursts)).members;
                                            boolean anyExpanded = false;
                                            int keyCount = keys.size();
                                            for (int j = 0; j < keyCount; j++) {
                                                if (expanded.contains((String) keys.get(j))) {
                                                    anyExpanded = true;
                                                    break;
                                                }
                                            }
                                            if (!anyExpanded) {
                                                liveStep = candidate;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // usedKeys is shared by every pickUnused call in this pass, for burst
                            // headers and step rows alike.
                            HashSet usedKeys = new HashSet<>();
                            ArrayList feedRows = new ArrayList<>(items.size());
                            Iterator iterator = items.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    t4.l_2.z();
                                    throw null;
                                }
                                KeyedItem item = (KeyedItem) next;
                                // A burst header is inserted at the item whose key is the burst
                                // id, ahead of that item's own entry, and counts as expanded when
                                // any member key is in the expanded set.
                                Burst burst = (Burst) bursts.get(item.getKey());
                                if (burst != null) {
                                    ArrayList keys = burst.members;
                                    boolean burstExpanded = false;
                                    int keyCount = keys.size();
                                    for (int j = 0; j < keyCount; j++) {
                                        if (expanded.contains((String) keys.get(j))) {
                                            burstExpanded = true;
                                            break;
                                        }
                                    }
                                    String key = names.pickUnused(keys, usedKeys);
                                    boolean active = h7.k.b(activeBurst, burst.key);
                                    feedRows.add(new BurstGroup(key, burst, burstExpanded, active));
                                }
                                if (burstOfKey.containsKey(item.getKey())) {
                                    // Burst members are only listed while their burst is expanded.
                                    ArrayList keys = ((Burst) t6.w_2.i(t6.w_2.i(item.getKey(), burstOfKey), bursts)).members;
                                    boolean memberExpanded = false;
                                    int keyCount = keys.size();
                                    for (int j = 0; j < keyCount; j++) {
                                        if (expanded.contains((String) keys.get(j))) {
                                            memberExpanded = true;
                                            break;
                                        }
                                    }
                                    if (memberExpanded) {
                                        // Member rows get an "in:" prefix on their row key while
                                        // the wrapped item keeps its own key.
                                        feedRows.add(new SingleKeyItem("in:" + item.getKey(), item));
                                    }
                                } else if (!BurstSupport.hasBurst((BurstRow) burstRows.get(index))
                                        || revealed.contains(item.getKey())) {
                                    // While a live step was chosen, the working marker keeps its
                                    // own key but shows that step in its place.
                                    if (item instanceof TurnWorking && liveStep != null) {
                                        String id = ((TurnWorking) item).key;
                                        feedRows.add(new SingleKeyItem(id, liveStep));
                                    } else if (item instanceof StepItem) {
                                        // Step rows take their key from names.pickUnused over a
                                        // one-element list of their own key, drawing on the same
                                        // usedKeys as the burst headers.
                                        String key = names.pickUnused(t4.l_2.p(((StepItem) item).key), usedKeys);
                                        feedRows.add(new SingleKeyItem(key, item));
                                    } else {
                                        String key = item.getKey();
                                        feedRows.add(new SingleKeyItem(key, item));
                                    }
                                }
                                index = nextIndex;
                            }
                            rows = feedRows;
                            feed = rows;
                        } else if (changedMessages.isEmpty()) {
                            // No item differed, so the rows of the previous rebuild are reused as
                            // they are.
                            rows = selectionState.selectedItems;
                            feed = rows;
                        } else {
                            // Only SingleKeyItem rows whose wrapped item key is in the map get the
                            // new message, keeping their row key; this covers "in:" member rows,
                            // whose item keeps its original key, while burst headers are copied
                            // unchanged.
                            Iterable previousRows = selectionState.selectedItems;
                            ArrayList patchedRows = new ArrayList<>(t6.m_2.A(previousRows));
                            for (Keyed row : (Iterable<Keyed>) previousRows) {
                                Keyed patched = row;
                                if (row instanceof SingleKeyItem) {
                                    SingleKeyItem single = (SingleKeyItem) row;
                                    AgentMessage message = (AgentMessage) changedMessages.get(single.item.getKey());
                                    if (message != null) {
                                        String key = single.key;
                                        h7.k.f("key", key);
                                        patched = new SingleKeyItem(key, message);
                                    }
                                }
                                patchedRows.add(patched);
                            }
                            rows = patchedRows;
                            feed = rows;
                        }
                        // Saved after every rebuild or patch so the next pass compares against
                        // these items and this triple.
                        selectionState.selectedItems = rows;
                        List currentItems = selectionState.items = items;
                        selectionState.onChange = inputsKey;
                        // Logs only when the tag allows level 3 (debug); the count is of input
                        // items, not feed rows, and the time is in microseconds, e.g. 2,500,000 ns
                        // shows as 2500 us.
                        if (Log.isLoggable("FenrazoThread", 3)) {
                            Log.d("FenrazoThread", "the feed: " + currentItems.size() + " rows in "
                                    + (System.nanoTime() - startNanos) / 1000 + " us");
                        }
                        // Stored with composer.g0; later passes with no input change take this
                        // list from composer.L and skip the computation.
                        composer.g0(feed);
                    }
                    List feedRowsList = (List) feed;
                    // The toggle callback, StateLambda kind 11 over expandedState, is rebuilt only
                    // when expandedState changes or none is stored.
                    boolean stateChanged = composer.f(expandedState);
                    Object toggle = composer.L();
                    if (stateChanged || toggle == empty) {
                        toggle = new StateLambda(expandedState, 11);
                        composer.g0(toggle);
                    }
                    ChatViewKt.threadFeed(feedRowsList, (g7.c_2) toggle, onAction, w0.u_2.b(scope), listState, composer, 512);
                    // The awaiting caption and the not-started block are independent checks, so
                    // both can show in the same pass.
                    if (thread.awaitingRun) {
                        composer.W(456180202);
                        ComposeWidgets.Caption(a.a_2.L(R.string.chat_answerPreparing, composer), true, composer, 48, 0);
                    } else {
                        composer.W(1256752607);
                    }
                    composer.p(false);
                    // When the run never started, a caption and a resend button follow; the
                    // button's NavigationCallback kind 27 over onAction is rebuilt only when
                    // onAction changes.
                    if (thread.runNeverStarted) {
                        composer.W(1256803509);
                        ComposeWidgets.Caption(a.a_2.L(R.string.chat_answerNotStarted, composer), true, composer, 48, 0);
                        String resendLabel = a.a_2.L(R.string.chat_resendUnstarted, composer);
                        boolean actionChanged = composer.f(onAction);
                        Object resend = composer.L();
                        if (actionChanged || resend == empty) {
                            resend = new NavigationCallback(onAction, 27);
                            composer.g0(resend);
                        }
                        ComposeWidgets.TextButton(resendLabel, false, (g7.a_2) resend, composer, 0, 2);
                        composer.p(false);
                        return unit;
                    }
                    composer.W(1257028383);
                    composer.p(false);
                    return unit;
                }
                composer.R();
                return unit;
            }
        }
    }

    /**
     * Fixes kind 2 so the default branch runs, and stores listState in second and onAction in
     * third, the reverse of their order in the parameter list.
     */
    public FeedComposable(ThreadState thread, g7.c_2 onAction, y0.r_2 listState) {
        this.kind = 2;
        this.first = thread;
        this.third = onAction;
        this.second = listState;
    }
}
