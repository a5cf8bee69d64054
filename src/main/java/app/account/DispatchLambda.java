/*
 * Acts as a two-argument callback whose body is picked by an integer case fixed when the object is
 * built. Most cases take a saver scope as the first argument and turn the second into a saveable
 * value. That value is a single field, a list, or an array handed to t4.l_2.c, with nested values
 * converted by v3.c0_2.a under the same scope. Cases 4 and 9 instead draw an icon with a composer
 * and return Unit, case 1 rethrows the IOException it is given, and case 2 merges per-key maps
 * into a map held by its scope object. ScrollState wraps case 0 in its default spec, and every
 * Throwable raised inside a case leaves e as the same object.
 */
package app.account;

import ai.fenrazo.app.R;

import app.chat.OverlayScreensKt;
import app.icons.SettingsFlows;
import app.ui.AppThemeKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q1.o3_2;
import q1.p3_2;

public final class DispatchLambda implements g7.e_2 {
    /**
     * Fixed for the life of the object and read on every call to e; values 0 to 28 have their own
     * case, and any other value, negative ones included, runs the default case.
     */
    public final int switchId;

    // This form always selects case 9.
    public DispatchLambda(int i) {
        this.switchId = 9;
    }

    /**
     * The first argument is usually the saver scope or a composer and the second the value to
     * handle; each cast throws ClassCastException when a caller passes a type the chosen case does
     * not expect.
     */
    @Override
    public final Object e(Object p, Object scope) {
        try {
            switch (this.switchId) {
                case 0:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        ScrollState nestedScroll = (ScrollState) scope;
                        // The result is built from the current startOffset reading and a flag that
                        // is true only when the scrollable state holds Vertical; the saver scope
                        // is cast but not otherwise used.
                        return t4.l_2.q(nestedScroll.startOffset.g(),
                                (s0.g2_2) nestedScroll.scrollable.getValue() == s0.g2_2.Vertical);
                    }
                case 1:
                    {
                        File file = (File) p;
                        IOException exception = (IOException) scope;
                        h7.k.f("<unused var>", file);
                        h7.k.f("exception", exception);
                        // The exception is thrown as given, and the catch at the end of e passes
                        // it on as the same checked IOException.
                        throw exception;
                    }
                case 2:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        h2.e_2 inScope = (h2.e_2) scope;
                        // This is the scope's own map, not a copy, so the updates below change
                        // inScope.d in place and the returned map is that same object.
                        Map mediaSourcesAsCache = inScope.d;
                        l0.m0_2 table = inScope.e;
                        Object[] keys = table.b;
                        Object[] values = table.c;
                        long[] metadata = table.a;
                        // With fewer than two metadata words lastGroup is negative, the walk is
                        // skipped, and the map is returned as it was, or null if empty.
                        int lastGroup = metadata.length - 2;
                        // Walks the occupied slots of the scatter map, eight per metadata word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The negative literal has the same bits as the mask, so the test
                                // is false only when every control byte in the word has its top
                                // bit set and its lowest bit clear; such a word holds no occupied
                                // slot and is skipped whole.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 before the last group and 7 on it: with group 2
                                    // and lastGroup 2, ~0 >>> 31 is 1, so 8 - 1 = 7, while group 0
                                    // and lastGroup 2 give ~(-2) = 1, 1 >>> 31 = 0, so count stays
                                    // 8.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A low byte under 128 marks an occupied slot; the shift
                                        // by 8 after each step brings the next slot's byte down.
                                        if ((0xffL & slots) < 128L) {
                                            // Positions run eight to a group, so group 1, slot 3
                                            // reads keys[11] and values[11].
                                            int index = (group << 3) + slot;
                                            Object key = keys[index];
                                            Map cache = ((h2.f_2) values[index]).d();
                                            // An empty child map removes the key instead of
                                            // storing an empty entry, so no key visited here keeps
                                            // an empty map.
                                            if (cache.isEmpty()) {
                                                mediaSourcesAsCache.remove(key);
                                            } else {
                                                mediaSourcesAsCache.put(key, cache);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the final group yields a count below 8, so this ends
                                    // the walk once that group has been read.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // An empty merged map is saved as null rather than as an empty map.
                        return mediaSourcesAsCache.isEmpty() ? null : mediaSourcesAsCache;
                    }
                case 3:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        // Returns the second argument unchanged; the scope is only cast.
                        return scope;
                    }
                case 4:
                    {
                        t1.e0 composer = (t1.e0) p;
                        int intValue = (Integer) scope;
                        // O is given bit 0 of the Integer and whether its low two bits differ from
                        // 2, so 3 gives (1, true) and 2 gives (0, false); when O returns false,
                        // drawing is skipped and composer.R() runs instead.
                        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                            // Draws the icon held in SettingsFlows.rowData, labelled with the
                            // sidebar_openMenu string and tinted with the current palette's accent
                            // color.
                            q1.y0_2.b((x2.f_2) SettingsFlows.rowData.getValue(),
                                    a.a_2.L(R.string.sidebar_openMenu, composer), null,
                                    AppThemeKt.currentPalette(composer).accent, composer, 0, 4);
                        } else {
                            composer.R();
                        }
                        // Composable cases return s6.o_2.a, the Unit value.
                        return s6.o_2.a;
                    }
                case 5:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((o1.m1_2) scope).d.get();
                    }
                case 6:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((q0.x1_2) scope).a.g();
                    }
                case 7:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return (q1.s0_2) ((q1.r0_2) scope).b.h.getValue();
                    }
                case 8:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return (p3_2) ((o3_2) scope).d.g.getValue();
                    }
                case 9:
                    {
                        t1.e0 composer2 = (t1.e0) p;
                        ((Integer) scope).getClass();
                        // The Integer argument is only checked for null by the getClass call
                        // above; showIcon always gets t1.p_2.A(1) as its change value.
                        OverlayScreensKt.showIcon(t1.p_2.A(1), composer2);
                        return s6.o_2.a;
                    }
                case 10:
                    {
                        Boolean value = (Boolean) p;
                        // Returns the Boolean argument itself; booleanValue() throws
                        // NullPointerException for a null Boolean, and the element cast rejects a
                        // second argument that is not an x6.f_2.
                        value.booleanValue();
                        x6.f_2 element = (x6.f_2) scope;
                        return value;
                    }
                case 11:
                    // Cases 11 and 12 run the same call: r on the first argument, with the second
                    // passed as its x6.f_2 argument.
                    return ((x6.h_2) p).r((x6.f_2) scope);
                case 12:
                    return ((x6.h_2) p).r((x6.f_2) scope);
                case 13:
                    {
                        Object[] items = new Object[2];
                        h2.b_2 saverScope = (h2.b_2) p;
                        v3.g_2 text = (v3.g_2) scope;
                        items[0] = text.e;
                        // text.e is saved as is and text.d is converted with the saver v3.c0_2.a,
                        // so both go into one two-slot array.
                        items[1] = v3.c0_2.a(text.d, v3.c0_2.a, saverScope);
                        return t4.l_2.c(items);
                    }
                case 14:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((g4.l_2) scope).a;
                    }
                case 15:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        Float[] floats = new Float[2];
                        g4.p_2 msgs = (g4.p_2) scope;
                        // Both float fields are boxed into the array in field order, a then b.
                        floats[0] = msgs.a;
                        floats[1] = msgs.b;
                        return t4.l_2.c(floats);
                    }
                case 16:
                    {
                        Object[] items = new Object[2];
                        h2.b_2 saverScope = (h2.b_2) p;
                        g4.q_2 pair = (g4.q_2) scope;
                        long first = pair.a;
                        // Each packed long is wrapped in h4.o_2 before conversion, and both use
                        // the same saver v3.c0_2.v.
                        h4.o_2 firstValue = new h4.o_2(first);
                        v3.b0_2 converter = v3.c0_2.v;
                        items[0] = v3.c0_2.a(firstValue, converter, saverScope);
                        long second = pair.b;
                        items[1] = v3.c0_2.a(new h4.o_2(second), converter, saverScope);
                        return t4.l_2.c(items);
                    }
                case 17:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((z3.k) scope).d;
                    }
                case 18:
                    {
                        Object[] items = new Object[2];
                        h2.b_2 saverScope = (h2.b_2) p;
                        v3.l_2 namedValue = (v3.l_2) scope;
                        items[0] = namedValue.a;
                        items[1] = v3.c0_2.a(namedValue.b, v3.c0_2.i, saverScope);
                        return t4.l_2.c(items);
                    }
                case 19:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((g4.a_2) scope).a;
                    }
                case 20:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        List items = (List) scope;
                        // The output list is presized to the input and filled by index, so element
                        // order is kept; each element is cast to v3.e_2 and converted with
                        // v3.c0_2.b.
                        ArrayList saved = new ArrayList<>(items.size());
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            saved.add(v3.c0_2.a((v3.e_2) items.get(i), v3.c0_2.b, saverScope));
                        }
                        return saved;
                    }
                case 21:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        Integer[] integers = new Integer[2];
                        v3.l0_2 range = (v3.l0_2) scope;
                        // The packed long is split into its high and low 32 bits:
                        // 0x0000000500000009 gives 5 and 9, and a low half of 0xFFFFFFFF casts to
                        // -1.
                        integers[0] = (int) (range.a >> 32);
                        integers[1] = (int) (range.a & 0xffffffffL);
                        return t4.l_2.c(integers);
                    }
                case 22:
                    {
                        Object[] items = new Object[3];
                        h2.b_2 saverScope = (h2.b_2) p;
                        r2.k0_2 fiber = (r2.k0_2) scope;
                        // The first two fields are wrapped, the color as r2.u_2 and the offset as
                        // q2.b_2, and converted with their own savers; the third field goes in
                        // raw.
                        long color = fiber.a;
                        items[0] = v3.c0_2.a(new r2.u_2(color), v3.c0_2.p, saverScope);
                        long offset = fiber.b;
                        items[1] = v3.c0_2.a(new q2.b_2(offset), v3.c0_2.x, saverScope);
                        items[2] = fiber.c;
                        return t4.l_2.c(items);
                    }
                case 23:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((g4.k) scope).a;
                    }
                case 24:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((g4.m_2) scope).a;
                    }
                case 25:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((g4.d_2) scope).a;
                    }
                case 26:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((z3.i_2) scope).a;
                    }
                case 27:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        return ((z3.j_2) scope).a;
                    }
                case 28:
                    {
                        h2.b_2 saverScope = (h2.b_2) p;
                        h4.o_2 value = (h4.o_2) scope;
                        long unspecified = h4.o_2.c;
                        Object saved;
                        // When h4.o_2.a matches value.a against the static h4.o_2.c, the saved
                        // form is Boolean.FALSE instead of an array.
                        if (value == null ? false : h4.o_2.a(value.a, unspecified)) {
                            saved = Boolean.FALSE;
                        } else {
                            Object[] items = new Object[2];
                            // Otherwise slot 0 holds h4.o_2.c(value.a) and slot 1 the h4.o_2.b
                            // part, wrapped in h4.p_2 and converted with v3.c0_2.w.
                            items[0] = h4.o_2.c(value.a);
                            long type = h4.o_2.b(value.a);
                            items[1] = v3.c0_2.a(new h4.p_2(type), v3.c0_2.w, saverScope);
                            saved = t4.l_2.c(items);
                        }
                        return saved;
                    }
                default:
                    {
                        // A v3.k is saved as its a field plus its b field converted with
                        // v3.c0_2.i, the same layout case 18 uses for v3.l_2.
                        Object[] items = new Object[2];
                        h2.b_2 saverScope = (h2.b_2) p;
                        v3.k savedSettings = (v3.k) scope;
                        items[0] = savedSettings.a;
                        items[1] = v3.c0_2.a(savedSettings.b, v3.c0_2.i, saverScope);
                        return t4.l_2.c(items);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only gives the catch block its ending
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The byte parameter only sets this signature apart from the one-int constructor; here i is
     * stored and chooses the case.
     */
    public DispatchLambda(int i, byte b) {
        this.switchId = i;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
