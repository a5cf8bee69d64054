/*
 * Each branch casts first and second to the types it expects, so a task whose values do not fit
 * its kind fails with ClassCastException when a() runs. Most branches perform a side effect and
 * return the shared unit value, such as sending a new event to a callback, writing a state holder,
 * launching a coroutine or copying to the clipboard. Other branches return a computed object, such
 * as a packed offset, a fraction, a network response or a list of composition items. The two extra
 * constructors set kind to 2 and 18 and store their last two arguments.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.textclassifier.TextClassification;


import app.ui.ContinueAction;
import app.ui.ProviderButton;
import app.ui.ScreensKt;
import app.ui.SettingsApi;
import app.ui.SignInState;
import app.ui.SignInEvent;
import app.ui.ThreadApi;
import app.ui.TileItem;

import app.chat.AttachmentUi;
import app.chat.MdCode;
import app.chat.OpenChip;
import app.chat.PersonMessage;
import app.chat.RemoveAttachment;
import app.chat.RetrySend;

import app.settings.OpenSettingAction;
import app.settings.SettingsSection2;

import app.artifact.ArtifactChip;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs one of several small actions, chosen by {@code kind}, on the two captured values.
 */
public final class ActionTask implements functions.Action {
    /**
     * Selects the switch branch in a(). Values 0 through 28 have their own branches, and any other
     * value takes the default branch, which expects a callback and a PersonMessage.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        // Starts as the shared list t6.s_2.d. Branch 13 returns it unchanged when no match is
        // found, and branch 28 uses it in place of null span styles.
        List items = t6.s_2.d;
        // Stays null unless branch 13 finds second in the slot table.
        j2.j_2 location = null;
        // The shared return value for branches that only have side effects.
        kotlin.Unit unit = s6.o_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    a4.e0 newValue = (a4.e0) first;
                    t1.v0_2 state = (t1.v0_2) second;
                    // The state is written only when the b field differs under v3.l0_2.b or the c
                    // field differs under h7.k.b. When both match, the current value is kept.
                    if (!v3.l0_2.b(newValue.b, ((a4.e0) state.getValue()).b) || !h7.k.b(newValue.c, ((a4.e0) state.getValue()).c)) {
                        state.setValue(newValue);
                    }
                    return unit;
                }
            case 1:
                {
                    // When linkState is null, fallback is returned untouched.
                    d1.f3_2 linkState = (d1.f3_2) first;
                    v3.g_2 fallback = (v3.g_2) second;
                    if (linkState != null) {
                        i2.s_2 annotators = linkState.c;
                        v3.g_2 text;
                        // With no annotators the stored text is reused. Otherwise each annotator
                        // runs in list order on a d1.y1 seeded with the current text, and the
                        // builder's b replaces linkState.b.
                        if (annotators.isEmpty()) {
                            text = linkState.b;
                        } else {
                            v3.g_2 initial = linkState.b;
                            d1.y1 annotator = new d1.y1(initial);
                            int size = annotators.size();
                            for (int i = 0; i < size; i++) {
                                ((g7.c_2) annotators.get(i)).g(annotator);
                            }
                            text = annotator.b;
                        }
                        linkState.b = text;
                        // A null result leaves fallback as the return value, even though
                        // linkState.b is set to that null.
                        if (text != null) {
                            fallback = text;
                        }
                    }
                    return fallback;
                }
            case 2:
                {
                    v3.e_2 range = (v3.e_2) first;
                    l3.r0_2 uriHandler = (l3.r0_2) second;
                    v3.m_2 link = (v3.m_2) range.a;
                    // A v3.l_2 link goes to its own listener when it has one, and otherwise its a
                    // value is opened through the uri handler. A v3.k link does nothing when it
                    // has no listener.
                    if (link instanceof v3.l_2) {
                        d1.c3_2 listener = ((v3.l_2) link).c;
                        if (listener != null) {
                            listener.a(link);
                        } else {
                            try {
                                // IllegalArgumentException from the handler is caught, so a link
                                // the handler rejects has no effect instead of throwing out of
                                // a().
                                uriHandler.a(((v3.l_2) link).a);
                            } catch (IllegalArgumentException ignored) {}
                        }
                    } else if (link instanceof v3.k) {
                        d1.c3_2 listener = ((v3.k) link).c;
                        if (listener != null) {
                            listener.a(link);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    m1.m_2 writer = (m1.m_2) first;
                    InputStream stream = (InputStream) second;
                    ((Executor) writer.c).execute(new app.net.StreamCloser(stream));
                    return unit;
                }
            case 4:
                {
                    ((g7.c_2) first).g(((TileItem) second).value);
                    return unit;
                }
            case 5:
                {
                    SettingsApi settingsApi = (SettingsApi) first;
                    // ThreadApi.buildUserSettingsBody turns the Long in second into the request
                    // body, and the value returned by post becomes the task's result.
                    String body = ThreadApi.buildUserSettingsBody((Long) second).toString();
                    return settingsApi.post("/v1/sync/pull", body);
                }
            case 6:
                {
                    g7.c_2 callback = (g7.c_2) first;
                    String id = ((ProviderButton) second).id;
                    callback.g(new ContinueAction(id));
                    return unit;
                }
            case 7:
                {
                    SignInState signInState = (SignInState) first;
                    g7.c_2 callback = (g7.c_2) second;
                    // Continue is sent only for a form that passes ScreensKt.isFormValid. An
                    // invalid form produces no event.
                    if (ScreensKt.isFormValid(signInState)) {
                        callback.g(SignInEvent.Continue.INSTANCE);
                    }
                    return unit;
                }
            case 8:
                {
                    ((g7.c_2) first).g(second);
                    return unit;
                }
            case 9:
                ((h7.t_2) first).e = ((g7.a_2) second).a();
                return unit;
            case 10:
                {
                    // first converts the supplier's i3.v_2 through Z, and i8.d_2.O packs the
                    // result into the long that h4.j_2 wraps.
                    long packed = i8.d_2.O(((k1.d_2) first).Z((i3.v_2) ((g7.a_2) second).a()));
                    return new h4.j_2(packed);
                }
            case 11:
                {
                    g1.d_2 holder = (g1.d_2) first;
                    g1.g_2 item = (g1.g_2) second;
                    holder.d.g(item);
                    return unit;
                }
            case 12:
                i1.r_2.a((Context) first, (TextClassification) second);
                return unit;
            case 13:
                {
                    // Searches the composer's slot table for the group or slot holding second,
                    // then builds the path to it. Either way, a j2.a_2 with the item list and
                    // composer.C is returned.
                    t1.e0 composer = ((j2.e_2) first).d;
                    w1.h_2 table = composer.c;
                    w1.g_2 reader = table.d();
                    int group = 0;
                    // Look for the group node or slot that holds the target value
                    try {
                        int next;
                        search: for (; group < table.e; group = next) {
                            checkSlots: {
                                if (reader.l(group)) {
                                    // A node matches when it is second itself, or a t1.u1_2 whose
                                    // a() returns second. Any other node moves on to the slot scan
                                    // of the same group.
                                    Object node = reader.n(group);
                                    if (node != second) {
                                        t1.u1_2 holder;
                                        if (node instanceof t1.u1_2) {
                                            holder = (t1.u1_2) node;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a() : null) != second) {
                                            break checkSlots;
                                        }
                                    }
                                    location = new j2.j_2(group, null);
                                    // An unlabeled break here ends the whole group loop, and the
                                    // location carries no slot index.
                                    break;
                                }
                            }
                            // Groups without a node, and groups whose node did not match, have
                            // their slots checked by the same rule.
                            int[] groups = reader.b;
                            int slotStart = w1.j_2.b(groups, group);
                            next = group + 1;
                            // A group's slots run from its own start to entry next*5+4 of the
                            // group array, or to reader.e for the last group. For example, a group
                            // starting at slot 10 whose successor's entry is 14 has slots 0 to 3
                            // checked.
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object value = reader.h(group, slot);
                                if (value != second) {
                                    t1.u1_2 holder;
                                    if (value instanceof t1.u1_2) {
                                        holder = (t1.u1_2) value;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.a() : null) != second) {
                                        slot++;
                                        continue;
                                    }
                                }
                                Integer slotIndex = slot;
                                location = new j2.j_2(group, slotIndex);
                                // The labeled break leaves both loops at the first matching slot,
                                // so the earliest group and slot win.
                                break search;
                            }
                        }
                    } finally {
                        // Closing the reader in finally releases it even when the search throws.
                        reader.c();
                    }
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        // A second reader is opened just for building the path, and it is closed
                        // in finally the same way.
                        w1.g_2 pathReader = table.d();
                        ArrayList path;
                        try {
                            path = i8.l_2.k0(pathReader, groupIndex, slotIndex);
                        } finally {
                            pathReader.c();
                        }
                        // The path and composer.E() go to t6.l_2.P, and that result replaces the
                        // default items.
                        items = t6.l_2.P(path, composer.E());
                    }
                    boolean flag = composer.C;
                    return new j2.a_2(items, flag);
                }
            case 14:
                {
                    g7.c_2 callback = (g7.c_2) first;
                    SettingsSection2 section = (SettingsSection2) second;
                    callback.g(new OpenSettingAction(section));
                    return unit;
                }
            case 15:
                {
                    ((t7.g_2) first).p((Float) second);
                    return unit;
                }
            case 16:
                {
                    o1.f1_2 manager = (o1.f1_2) first;
                    // size is the packed long inside the h4.l_2 held by the state.
                    long size = ((h4.l_2) ((t1.v0_2) second).getValue()).a;
                    o1.d0_2 selection = manager.f();
                    long offset;
                    // With no selection, or with a null handle, the NaN packed offset is returned.
                    if (selection != null) {
                        d1.d1_2 handle = manager.e();
                        int index;
                        if (handle == null) {
                            index = -1;
                        } else {
                            // The handle's ordinal is mapped through o1.g1_2's switch table.
                            // Mapped value 1 uses selection.a and 2 uses selection.b. Value 3
                            // throws because a cursor is not supported here, and any other value
                            // throws m5.d_2.
                            index = o1.g1_2.$SwitchMap$d1$d1_2[handle.ordinal()];
                        }
                        if (index != -1) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new m5.d_2();
                                    }
                                    throw new IllegalStateException("SelectionContainer does not support cursor");
                                }
                                offset = o1.h1_2.r(manager, size, selection.b);
                            } else {
                                offset = o1.h1_2.r(manager, size, selection.a);
                            }
                        } else {
                            // both packed coordinates are NaN
                            offset = 9205357640488583168L;
                        }
                    } else {
                        offset = 9205357640488583168L;
                    }
                    return new q2.b_2(offset);
                }
            case 17:
                {
                    o1.a2_2 manager = (o1.a2_2) first;
                    long size = ((h4.l_2) ((t1.v0_2) second).getValue()).a;
                    // The branch falls through to the NaN packed offset in several cases: no drag
                    // position, null or empty text, a null handle, a missing field state or
                    // layout, or null shown text.
                    q2.b_2 dragPosition = manager.i();
                    long packedOffset;
                    computed: {
                        if (dragPosition != null) {
                            long rawPosition = dragPosition.a_3;
                            v3.g_2 text = manager.m();
                            if (text != null && text.e.length() != 0) {
                                d1.d1_2 handle = (d1.d1_2) manager.r.getValue();
                                int index;
                                if (handle == null) {
                                    index = -1;
                                } else {
                                    index = o1.c2_2.$SwitchMap$d1$d1_2[handle.ordinal()];
                                }
                                if (index != -1) {
                                    long rawOffset;
                                    // Mapped values 1 and 2 take the high 32 bits of
                                    // manager.n().b, value 3 takes its low 32 bits, and any other
                                    // value throws m5.d_2.
                                    if (index != 1 && index != 2) {
                                        if (index != 3) {
                                            throw new m5.d_2();
                                        }
                                        long selection = manager.n().b;
                                        int rangeConstant = v3.l0_2.c;
                                        rawOffset = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.n().b;
                                        int rangeConstant = v3.l0_2.c;
                                        rawOffset = selection >> 32;
                                    }
                                    int offset = (int) rawOffset;
                                    d1.q1_2 state = manager.d;
                                    if (state != null) {
                                        d1.a3_2 layout = state.d();
                                        if (layout != null) {
                                            d1.q1_2 currentState = manager.d;
                                            if (currentState != null) {
                                                v3.g_2 shownText = currentState.a.a;
                                                if (shownText != null) {
                                                    // The offset is mapped through manager.b.k and
                                                    // clamped to 0 to the shown text's length before its
                                                    // line is looked up.
                                                    int transformed = i8.l_2.F(manager.b.k(offset), 0, shownText.e.length());
                                                    // x is the high 32 bits of the packed layout
                                                    // position, read as a float.
                                                    float x = Float.intBitsToFloat((int) (layout.d(rawPosition) >> 32));
                                                    v3.j0_2 result = layout.a;
                                                    v3.n_2 paragraphs = result.b;
                                                    int line = paragraphs.d(transformed);
                                                    float lineStart = result.e(line);
                                                    float lineEnd = result.f(line);
                                                    // Taking min and max of the line's start and end
                                                    // keeps the clamp valid when the start is the larger
                                                    // value.
                                                    float clampedX = i8.l_2.E(x, Math.min(lineStart, lineEnd),
                                                            Math.max(lineStart, lineEnd));
                                                    // The point is kept when size is zero, or when x
                                                    // lies within half the width of clampedX, where the
                                                    // width is the high 32 bits of size halved in
                                                    // integer division. For a line from 20 to 120 with
                                                    // width 41, the half-width is 20. x = 130 clamps to
                                                    // 120, a distance of 10, so the point is kept. x =
                                                    // 150 gives a distance of 30, so the NaN offset is
                                                    // used.
                                                    if (h4.l_2.a(size, 0L)
                                                            || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                        float top = paragraphs.f(line);
                                                        // The y value is the vertical middle of the line: a
                                                        // top of 50 and a bottom of 80 give 65.
                                                        float centerY = (paragraphs.b(line) - top) / 2 + top;
                                                        // clampedX's float bits fill the high 32 bits and
                                                        // centerY's fill the low 32 bits.
                                                        packedOffset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                        break computed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // both packed coordinates are NaN
                        packedOffset = 9205357640488583168L;
                    }
                    return new q2.b_2(packedOffset);
                }
            case 18:
                {
                    r7.x_2 scope = (r7.x_2) first;
                    // r7.z_2.r starts a d1.e2_2 wrapping the block in the scope. Nothing here
                    // waits for it.
                    r7.z_2.r(scope, null, new d1.e2_2((g7.c_2) second, null), 1);
                    return unit;
                }
            case 19:
                ((AtomicLong) first).set(((i5.a0_2) second).g());
                return unit;
            case 20:
                return ((h7.t_2) first).a((String) second);
            case 21:
                {
                    q0.p_2 node = (q0.p_2) first;
                    k3.i0_2 layoutNode = (k3.i0_2) second;
                    // node.x is recomputed by node.s from layoutNode.d.d(), the layout direction
                    // and the layout node itself.
                    node.x = node.s.a(layoutNode.d.d(), layoutNode.getLayoutDirection(), layoutNode);
                    return unit;
                }
            case 22:
                ((h7.t_2) first).e = k3.k.h((q0.l0_2) second, i3.a1_2.a);
                return unit;
            case 23:
                {
                    q1.o3_2 sheetState = (q1.o3_2) first;
                    r7.x_2 scope = (r7.x_2) second;
                    // q1.y1 is launched in the scope only when sheetState.d.d.g(PartiallyExpanded)
                    // returns true, yet the branch returns Boolean.TRUE in every case.
                    if ((Boolean) sheetState.d.d.g(q1.p3_2.PartiallyExpanded)) {
                        r7.z_2.r(scope, null, new q1.y1(sheetState, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
            case 24:
                {
                    q1.s0_2 source = (q1.s0_2) first;
                    g7.c_2 callback = (g7.c_2) second;
                    return new q1.r0_2(source, callback);
                }
            case 25:
                {
                    q1.r0_2 anchors = (q1.r0_2) first;
                    float target = ((t1.a1_2) second).g();
                    // Gives how far anchors.b.e() has moved from target toward zero, clamped to 0
                    // to 1. With a target of 400 and a current value of 100, it gives (100 - 400)
                    // / (0 - 400) = 0.75. A current value of 400 gives 0, and a current value of 0
                    // gives 1.
                    return i8.l_2.E((anchors.b.e() - target) / (0.0F - target), 0.0F, 1.0F);
                }
            case 26:
                {
                    g7.c_2 callback = (g7.c_2) first;
                    String id = ((AttachmentUi) second).key;
                    callback.g(new RemoveAttachment(id));
                    return unit;
                }
            case 27:
                {
                    g7.c_2 callback = (g7.c_2) first;
                    String id = ((ArtifactChip) second).href;
                    callback.g(new OpenChip(id));
                    return unit;
                }
            case 28:
                {
                    l3.e1_2 clipboard = (l3.e1_2) first;
                    String source = ((MdCode) second).text;
                    CharSequence clipText = source;
                    v3.g_2 annotated = new v3.g_2(source);
                    // The clipboard manager comes from l3.h_2, so first must be that type for the
                    // cast to succeed.
                    ClipboardManager manager = ((l3.h_2) clipboard).a();
                    ArrayList spanStyles = annotated.f;
                    // Styled spans are copied as Base64-encoded parcel annotations
                    if (!(spanStyles == null ? items : spanStyles).isEmpty()) {
                        SpannableString spannable = new SpannableString(clipText);
                        l3.r1_2 encoder = new l3.r1_2(0);
                        encoder.b = Parcel.obtain();
                        if (spanStyles != null) {
                            items = spanStyles;
                        }
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            v3.e_2 range = (v3.e_2) items.get(i);
                            v3.e0 style = (v3.e0) range.a;
                            int start = range.b;
                            int end = range.c;
                            // The parcel is recycled and a new one obtained for every span, so
                            // each annotation carries only that span's fields. The parcel obtained
                            // before the loop is recycled on the first pass.
                            encoder.b.recycle();
                            encoder.b = Parcel.obtain();
                            g4.o_2 foreground = style.a;
                            long background = style.l;
                            long letterSpacing = style.h;
                            long fontSize = style.b;
                            long color = foreground.b();
                            long unspecifiedColor = r2.u_2.g;
                            // Each field is written as a one-byte tag from 1 to 12 followed by its
                            // value, and only when the field is set. Colors equal to r2.u_2.g,
                            // units equal to h4.o_2.c and null objects are skipped.
                            if (!r2.u_2.c(color, unspecifiedColor)) {
                                encoder.c((byte) 1);
                                encoder.f(style.a.b());
                            }
                            long unspecifiedUnit = h4.o_2.c;
                            if (!h4.o_2.a(fontSize, unspecifiedUnit)) {
                                encoder.c((byte) 2);
                                encoder.e(fontSize);
                            }
                            z3.k weight = style.c;
                            if (weight != null) {
                                encoder.c((byte) 3);
                                int weightValue = weight.d;
                                encoder.b.writeInt(weightValue);
                            }
                            z3.i_2 fontStyle = style.d;
                            if (fontStyle != null) {
                                int styleValue = fontStyle.a;
                                encoder.c((byte) 4);
                                // Tag 4 carries 1 only for style value 1, and 0 for any other
                                // value.
                                encoder.c(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                            }
                            z3.j_2 synthesis = style.e;
                            if (synthesis != null) {
                                int synthesisValue = synthesis.a;
                                encoder.c((byte) 5);
                                int tag;
                                // Synthesis values become bytes as follows: 0 gives 0, 65535 gives
                                // 1, 1 gives 2, 2 gives 3, and anything else gives 0.
                                if (synthesisValue != 0) {
                                    if (synthesisValue == 65535) {
                                        tag = 1;
                                    } else if (synthesisValue == 1) {
                                        tag = 2;
                                    } else if (synthesisValue == 2) {
                                        tag = 3;
                                    } else {
                                        tag = 0;
                                    }
                                } else {
                                    tag = 0;
                                }
                                encoder.c((byte) tag);
                            }
                            String featureSettings = style.g;
                            if (featureSettings != null) {
                                encoder.c((byte) 6);
                                encoder.b.writeString(featureSettings);
                            }
                            if (!h4.o_2.a(letterSpacing, unspecifiedUnit)) {
                                encoder.c((byte) 7);
                                encoder.e(letterSpacing);
                            }
                            g4.a_2 shift = style.i;
                            if (shift != null) {
                                float shiftValue = shift.a;
                                encoder.c((byte) 8);
                                encoder.d(shiftValue);
                            }
                            g4.p_2 transform = style.j;
                            if (transform != null) {
                                encoder.c((byte) 9);
                                encoder.d(transform.a);
                                encoder.d(transform.b);
                            }
                            if (!r2.u_2.c(background, unspecifiedColor)) {
                                encoder.c((byte) 10);
                                encoder.f(background);
                            }
                            g4.l_2 decoration = style.m;
                            if (decoration != null) {
                                encoder.c((byte) 11);
                                int decorationValue = decoration.a;
                                encoder.b.writeInt(decorationValue);
                            }
                            r2.k0_2 shadow = style.n;
                            if (shadow != null) {
                                encoder.c((byte) 12);
                                encoder.f(shadow.a);
                                long shadowOffset = shadow.b;
                                // After the shadow color, the offset's high 32 bits are written as
                                // a float, then its low 32 bits, then shadow.c.
                                encoder.d(Float.intBitsToFloat((int) (shadowOffset >> 32)));
                                encoder.d(Float.intBitsToFloat((int) (shadowOffset & 0xffffffffL)));
                                encoder.d(shadow.c);
                            }
                            // The marshalled parcel bytes are Base64-encoded and attached as an
                            // Annotation covering start to end of the span.
                            String encoded = Base64.encodeToString(encoder.b.marshall(), 0);
                            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
                        }
                        clipText = spannable;
                    }
                    // The clip holds either the plain string or the annotated SpannableString,
                    // labelled "plain text" in both cases.
                    manager.setPrimaryClip(ClipData.newPlainText("plain text", clipText));
                    return unit;
                }
            default:
                {
                    g7.c_2 callback = (g7.c_2) first;
                    // The message key becomes the id of the RetrySend event.
                    String id = ((PersonMessage) second).key;
                    callback.g(new RetrySend(id));
                    return unit;
                }
        }
    }

    /**
     * Only range and uriHandler are stored, and the fixed kind 2 makes a() run the link-click
     * branch.
     */
    public ActionTask(d1.f3_2 linkState, v3.e_2 range, l3.r0_2 uriHandler) {
        kind = 2;
        first = range;
        second = uriHandler;
    }

    /**
     * The fixed kind 18 makes a() launch the block in the scope.
     */
    public ActionTask(r7.x_2 scope, g7.c_2 block) {
        kind = 18;
        first = scope;
        second = block;
    }
}
