/*
 * Builds the app's shared screen pieces as static functions that take their colors from
 * AppThemeKt.currentPalette and share the radius shapes declared at the top. Every function that
 * takes a $composer follows one sequence. It calls X with its own key and folds the caller's
 * $changed and $default bits, plus fresh comparisons, into a dirty mask. O then decides from that
 * mask whether the body runs; the body swaps in defaults for arguments flagged in $default and
 * emits the content, otherwise only R is called. Afterwards a non-null scope from r() receives an
 * object carrying the arguments with the original $changed and $default. Screen composes AppBar,
 * and SettingsItem composes Icon.
 */
package app.ui;

import app.icons.ColorScheme;
import app.icons.SettingsFlows;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/*
 * Shared Compose building blocks used by the app's screens.
 */
public abstract class ComposeWidgets {
    /**
     * Shared corner shapes, each built once by c1.e_2.a from one size. Button and the RadioGroup
     * tiles use radius14, the card form of Section uses radius16, and uppercaseText's outline uses
     * radius4.
     */
    public static final c1.d_2 radius14 = c1.e_2.a(14);
    public static final c1.d_2 radius8 = c1.e_2.a(8);
    public static final c1.d_2 radius16 = c1.e_2.a(16);
    public static final c1.d_2 radius4 = c1.e_2.a(4);

    /**
     * Draws icon through q1.y0_2.b at size 20, with palette.textSecondary as tint and null as the
     * second argument. SettingsItem calls it with its icon slot already shifted down to bits 1-2.
     */
    public static final void Icon(x2.f_2 icon, t1.e0 $composer, int $changed) {
        $composer.X(469995020);
        int dirty;
        // Bits 1-2 of $changed (mask 6) carry the caller's state for icon. Only when both are
        // clear is icon checked through f, adding 4 for a true result or 2 for a false one.
        // Otherwise the caller's bits are used as they are.
        if (($changed & 6) == 0) {
            dirty = ($composer.f(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // O receives bit 0 and a flag that is false only when icon's slot is exactly 2. Example:
        // $changed = 0 with f(icon) false gives dirty = 2 and (2 & 3) == 2, so the flag is false.
        // With f true, dirty = 4 and the flag is true. The tail after the if/else runs on both
        // paths.
        if ($composer.O(dirty & 1, (dirty & 3) != 2)) {
            long tint = AppThemeKt.currentPalette($composer).textSecondary;
            // dirty & 0xe forwards icon's three-bit slot unchanged into the flag word for y0_2.b,
            // next to the constant 0x1b0.
            q1.y0_2.b(icon, null, w0.n1_2.g(k2.n_2.a, 20), tint, $composer, dirty & 0xe | 0x1b0, 0);
        } else {
            $composer.R();
        }
        // When r() yields a scope, its d field receives a SettingRowWidget built from $changed, 0
        // and icon. The stored flags are $changed rather than dirty, so the bits computed in this
        // call are not carried over.
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new SettingRowWidget($changed, 0, icon);
        }
    }

    /**
     * Shows text in upper case at size 11, line height 11, with a letter spacing built from 0.12,
     * in palette.text. The modifier combines an outline call with 1, palette.border and radius4,
     * then padding values 8 and 4.
     */
    public static final void uppercaseText(String text, t1.e0 $composer, int $changed) {
        h7.k.f("text", text);
        $composer.X(232558668);
        // Unlike Icon, the text slot is compared through f on every call and ORed onto $changed,
        // not only when the caller's bits 1-2 are clear.
        int dirty = $changed | ($composer.f(text) ? 4 : 2);
        if ($composer.O(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            // Locale.ROOT keeps the upper-casing independent of the device language; for example,
            // 'i' becomes plain 'I' rather than the Turkish dotted capital.
            String upper = text.toUpperCase(Locale.ROOT);
            h7.k.e("toUpperCase(...)", upper);
            long color = palette.text;
            long fontSize = q8.b_2.x(11);
            long lineHeight = q8.b_2.x(11);
            z3.k fontWeight = z3.k.g;
            long letterSpacing = q8.b_2.I((float) 0.12, 8589934592L);
            long borderColor = palette.border;
            c1.d_2 shape = radius4;
            // Only the upper-cased copy is drawn; the original text is kept for the slot
            // comparison and for the re-call object.
            q1.z3_2.b(upper, w0.b_2.t(q0.o_2.e(k2.n_2.a, 1, borderColor, shape), 8, 4), color, fontSize, fontWeight,
                    z3.r_2.c, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, $composer, 102260736, 48,
                    259624);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            // TextLambda is stored with mode 2 here; ConfirmDialog builds the same class with
            // modes 0 and 1 for its own content.
            scope.d = new TextLambda($changed, text, 2);
        }
    }

    /**
     * Draws a button of height 52 with radius14 corners whose look depends on the resolved style.
     * Amber goes through q1.d3_2.g with a palette.border outline. Every other style goes through
     * q1.d3_2.b with a filled pair of palette colors. The same label content object is placed
     * inside in either case.
     */
    public static final void Button(String label, ThemeStyle style, boolean emphasized, boolean enabled,
            g7.a_2 onClick, t1.e0 $composer, int $changed, int $default) {
        h7.k.f("label", label);
        h7.k.f("onClick", onClick);
        $composer.X(1769062150);
        int dirty;
        // label owns bits 1-2. It is compared through f only when the caller left both bits clear.
        if (($changed & 6) == 0) {
            dirty = ($composer.f(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // $default bit 2 means style was omitted. Its slot (bits 4-5) is then forced to 0x30 with
        // no comparison, and the body later substitutes ThemeStyle.Amber. Otherwise style is
        // compared by ordinal, with null mapped to -1 so ordinal() is never called on null.
        int styleDefault = $default & 2;
        if (styleDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.d(style == null ? -1 : style.ordinal()) ? 32 : 16;
        }
        // emphasized ($default bit 4, slot bits 7-8) and enabled ($default bit 8, slot bits 10-11)
        // follow the same pattern. When they are defaulted, the body sets emphasized to true and
        // enabled to false.
        int emphasizedDefault = $default & 4;
        if (emphasizedDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= $composer.g(emphasized) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(enabled) ? 2048 : 1024;
        }
        // onClick has no default bit. It is compared through h rather than f, and its slot sits in
        // bits 13-14.
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.h(onClick) ? 16384 : 8192;
        }
        ThemeStyle resolvedStyle;
        // 0x2493 selects bit 0 plus the low bit of each of the five slots (bits 1, 4, 7, 10, 13).
        // The result equals 9362 only when bit 0 is clear and every slot holds its low value: 2,
        // 16, 128, 1024 or 8192. Example: label compared true puts 4 in place of 2, the masked
        // value loses bit 1, and the body runs. Defaulted slots hold both bits, so they count as
        // unchanged.
        if ($composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (styleDefault != 0) {
                resolvedStyle = ThemeStyle.Amber;
            } else {
                resolvedStyle = style;
            }
            if (emphasizedDefault != 0) {
                emphasized = true;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            k2.q_2 modifier = w0.n1_2.c(w0.n1_2.a, 52);
            e2.g_2 labelContent = e2.m_2.d(-293844793, new ButtonLabelContent(enabled, resolvedStyle, palette, label),
                    $composer);
            // A null style passed without $default bit 2 reaches this switch as null, and
            // switching on a null enum throws NullPointerException. ThemeStyle.Amber takes the
            // first case; every other constant, Ink included, goes to default.
            switch (resolvedStyle) {
                case Amber:
                    {
                        // Each case calls W with its own key and p(false) just before break. This
                        // keeps one p(false) for each W, whichever style runs.
                        $composer.W(-1412568856);
                        boolean clickable = emphasized && !enabled;
                        float borderWidth = 1;
                        long borderColor = palette.border;
                        r2.n0_2 borderBrush = new r2.n0_2(borderColor);
                        q0.w_2 border = new q0.w_2(borderWidth, borderBrush);
                        w0.e1_2 contentPadding = q1.u_2.a;
                        long textColor = palette.text;
                        // disabledTextColor is derived from palette.text with factor 0.5. The
                        // first and third positions of the a(...) call below take unsetColor
                        // instead of a palette color.
                        long disabledTextColor = r2.u_2.b(0.5F, textColor);
                        long unsetColor = r2.u_2.g;
                        q1.a0_2 colorScheme = (q1.a0_2) $composer.j(q1.b0_2.a);
                        // colorScheme.X holds a base set built from theme tokens, once per scheme
                        // object. When X is null the set is built and stored back; later calls on
                        // that scheme go straight to a(...). Because the base lives on the shared
                        // scheme, changing the tokens used here has no effect for a scheme whose X
                        // is already set.
                        q1.t_2 cachedColors = colorScheme.X;
                        if (cachedColors == null) {
                            long clearColor = r2.u_2.f;
                            long defaultContent = q1.b0_2.b(colorScheme, s1.q_2.c);
                            long disabledContentBase = q1.b0_2.b(colorScheme, s1.q_2.a);
                            long disabledContent = r2.u_2.b(s1.q_2.b, disabledContentBase);
                            cachedColors = new q1.t_2(clearColor, defaultContent, clearColor, disabledContent);
                            colorScheme.X = cachedColors;
                        }
                        q1.t_2 colors = cachedColors.a(unsetColor, textColor, unsetColor, disabledTextColor);
                        e2.g_2 buttonContent = e2.m_2.d(-451265168, new ButtonContent(labelContent, 0), $composer);
                        // dirty >> 12 & 0xe moves onClick's slot from bits 13-14 down to bits 1-2,
                        // the position of the first argument. Example: onClick compared true sets
                        // 16384, and 16384 >> 12 = 4, so the flag word becomes 4 | 0x30000c30.
                        q1.d3_2.g(onClick, modifier, clickable, radius14, colors, border, null, buttonContent, $composer,
                                dirty >> 12 & 0xe | 0x30000c30);
                        $composer.p(false);
                        break;
                    }
                default:
                    {
                        $composer.W(-1412207365);
                        s6.g_2 colorPair;
                        // colorPair.d supplies the container color and colorPair.e the content
                        // color. Only ThemeStyle.Ink selects the ink/onInk pair; any other
                        // non-Amber style gets accent/onAccent.
                        if (resolvedStyle == ThemeStyle.Ink) {
                            long ink = palette.ink;
                            r2.u_2 inkColor = new r2.u_2(ink);
                            long onInk = palette.onInk;
                            r2.u_2 onInkColor = new r2.u_2(onInk);
                            colorPair = new s6.g_2(inkColor, onInkColor);
                        } else {
                            long accent = palette.accent;
                            r2.u_2 accentColor = new r2.u_2(accent);
                            long onAccent = palette.onAccent;
                            r2.u_2 onAccentColor = new r2.u_2(onAccent);
                            colorPair = new s6.g_2(accentColor, onAccentColor);
                        }
                        long containerColor = ((r2.u_2) colorPair.d).a;
                        long contentColor = ((r2.u_2) colorPair.e).a;
                        boolean clickable = emphasized && !enabled;
                        w0.e1_2 contentPadding = q1.u_2.a;
                        // Both disabled colors are derived from the chosen pair, not from the
                        // theme. enabled = false gives container factor 0.45 and content factor
                        // 0.6; enabled = true leaves both at 1.0.
                        long disabledContainerColor = r2.u_2.b(enabled ? 1.0F : 0.45F, containerColor);
                        long disabledContentColor = r2.u_2.b(!enabled ? 0.6F : 1.0F, contentColor);
                        q1.a0_2 colorScheme = (q1.a0_2) $composer.j(q1.b0_2.a);
                        // This branch keeps its own base set in colorScheme.W, separate from the X
                        // cache of the Amber case, and fills it the same way on first use.
                        q1.t_2 cachedColors = colorScheme.W;
                        if (cachedColors == null) {
                            long defaultContainer = q1.b0_2.b(colorScheme, s1.j_2.a);
                            long defaultContent = q1.b0_2.b(colorScheme, s1.j_2.j);
                            long disabledContainerBase = q1.b0_2.b(colorScheme, s1.j_2.c);
                            long disabledContainer = r2.u_2.b(s1.j_2.e, disabledContainerBase);
                            long disabledContentBase = q1.b0_2.b(colorScheme, s1.j_2.f);
                            long disabledContent = r2.u_2.b(s1.j_2.g, disabledContentBase);
                            cachedColors = new q1.t_2(defaultContainer, defaultContent, disabledContainer, disabledContent);
                            colorScheme.W = cachedColors;
                        }
                        q1.t_2 colors = cachedColors.a(containerColor, contentColor, disabledContainerColor,
                                disabledContentColor);
                        e2.g_2 buttonContent = e2.m_2.d(842293815, new ButtonContent(labelContent, 1), $composer);
                        // The onClick slot is shifted down as in the Amber case. This call takes
                        // an extra trailing flag word, 480, which the Amber call does not.
                        q1.d3_2.b(onClick, modifier, clickable, radius14, colors, null, null, null, buttonContent,
                                $composer, dirty >> 12 & 0xe | 0x30000c30, 480);
                        $composer.p(false);
                        break;
                    }
            }
        } else {
            // On a skipped run, resolvedStyle is the raw style, which is null if style was
            // defaulted. $default travels with it into the re-call object, so the default can be
            // resolved again on a later run.
            $composer.R();
            resolvedStyle = style;
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            // ScreenContent stores the values as resolved by the body, when it ran, together with
            // the unmodified $changed and $default.
            scope.d = new ScreenContent(label, resolvedStyle, emphasized, enabled, onClick, $changed, $default);
        }
    }

    /**
     * Lists options as 52-high rows. Each option is a pair whose d is the key and whose e is the
     * title, both cast to String. A row whose key matches chosen gets the selected state, the
     * z3.k.h weight and a check icon from SettingsFlows.defaultIcon(). Each row's click object is
     * an AccountOption built from onPick and that row's key.
     */
    public static final void SelectionList(List options, String chosen, float spacing, g7.c_2 onPick,
            t1.e0 $composer, int $changed) {
        h7.k.f("chosen", chosen);
        h7.k.f("onPick", onPick);
        $composer.X(-965150842);
        // Slots: options bits 1-2, chosen 4-5, onPick 10-11. The spacing slot is fixed at 0x180
        // without any comparison, so a new spacing value alone never changes the skip test.
        int dirty = $changed | ($composer.f(options) ? 4 : 2) | ($composer.f(chosen) ? 32 : 16) | 0x180
                | ($composer.h(onPick) ? 2048 : 1024);
        // 0x493 covers bit 0 and bits 1, 4, 7 and 10. The body is skipped only when options,
        // chosen and onPick each read their low values (2, 16, 1024) and bit 0 is clear.
        if ($composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            spacing = 16;
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            // This b1.b_2(0) object is built anew on every body run rather than stored with g0,
            // unlike the b1.b_2 objects in Caption, Section, Header, Slider and AppBar.
            b1.b_2 semantics = new b1.b_2(0);
            k2.n_2 base = k2.n_2.a;
            k2.q_2 columnModifier = s3.o_2.a(base, false, semantics);
            // The steps from here to the d setter recur for every row and column in this class.
            // Each builds a policy, hashes $composer.T with Long.hashCode, reads l(), builds the
            // materialized modifier and calls Z(). It then calls k(factory) when S is true or j0()
            // otherwise, and passes policy, locals, hash, h step and modifier through f, e, g, h
            // and d in that order. A later p(true) matches each such opening.
            w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.c, k2.b_2.p, $composer, 0);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(columnModifier, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(k3.f_2.f, columnPolicy, $composer);
            t1.p_2.y(k3.f_2.e, locals, $composer);
            Integer keyHashBoxed = keyHash;
            t1.p_2.y(k3.f_2.g, keyHashBoxed, $composer);
            t1.p_2.u($composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, materialized, $composer);
            $composer.W(-1744705562);
            // An explicit Iterator plus a counter lets the counter decide where dividers go; rows
            // follow the list's own iteration order.
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    t4.l_2.z();
                    throw null;
                }
                s6.g_2 option = (s6.g_2) item;
                // The casts assume each element is an s6.g_2 whose d and e are Strings; any other
                // element type throws ClassCastException here.
                String key = (String) option.d;
                String title = (String) option.e;
                boolean selected = h7.k.b(key, chosen);
                // A divider precedes every row but the first, so n options get n - 1 dividers.
                // Three options get dividers before the second and third rows; an empty list
                // leaves the column with no children. Both branches call W with distinct keys and
                // share the p(false) below.
                if (index > 0) {
                    $composer.W(-2068580378);
                    q1.d3_2.c(w0.b_2.u(base, spacing, 0.0F, 2), 0.0F, palette.divider, $composer, 0, 2);
                } else {
                    $composer.W(298591721);
                }
                $composer.p(false);
                k2.q_2 rowHeight = w0.n1_2.d(w0.n1_2.a, 52, 0.0F, 2);
                s3.i_2 role = new s3.i_2(3);
                // The click object is rebuilt when onPick's slot is exactly 2048 (a true h
                // comparison) or f(key) is true. The non-short-circuit | still evaluates f(key)
                // when the first test already holds.
                boolean invalid = (dirty & 0x1c00) == 2048 | $composer.f(key);
                Object remembered = $composer.L();
                if (invalid || remembered == t1.j_2.a) {
                    remembered = new AccountOption(0, onPick, key);
                    $composer.g0(remembered);
                }
                // The selected flag, role s3.i_2(3) and the click object go to b1.c_2.a on the
                // 52-high row. The result is then padded by spacing, which the body has set to 16.
                k2.q_2 rowModifier = w0.b_2.u(b1.c_2.a(rowHeight, selected, role, (g7.a_2) remembered, 10), spacing,
                        0.0F, 2);
                k2.h_2 centerVertically = k2.b_2.n;
                w0.j1_2 rowPolicy = w0.i1_2.a(w0.h_2.a, centerVertically, $composer, 48);
                int rowKeyHash = Long.hashCode($composer.T);
                t1.i1_2 rowLocals = $composer.l();
                k2.q_2 rowMaterialized = k2.a_2.c(rowModifier, $composer);
                k3.g_2.a.getClass();
                k3.e_2 rowFactory = k3.f_2.b;
                $composer.Z();
                if ($composer.S) {
                    $composer.k(rowFactory);
                } else {
                    $composer.j0();
                }
                t1.p_2.y(k3.f_2.f, rowPolicy, $composer);
                t1.p_2.y(k3.f_2.e, rowLocals, $composer);
                Integer rowKeyHashBoxed = rowKeyHash;
                t1.p_2.y(k3.f_2.g, rowKeyHashBoxed, $composer);
                t1.p_2.u($composer, k3.f_2.h);
                t1.p_2.y(k3.f_2.d, rowMaterialized, $composer);
                long color = palette.text;
                long fontSize = q8.b_2.x(16);
                // The title gets a w0.w0_2 of 1.0 with true as its modifier. The selected row uses
                // z3.k.h and the others z3.k.f.
                z3.k fontWeight = selected ? z3.k.h : z3.k.f;
                if (!(1.0F > 0.0)) {
                    x0.a_2.a("invalid weight; must be greater than zero");
                }
                q1.z3_2.b(title, new w0.w0_2(1.0F, true), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, $composer, 24576, 0, 262056);
                // Only the selected row emits the icon, sized 18 and tinted palette.text. Other
                // rows get an empty W group, so the p(false) below pairs on both paths.
                if (selected) {
                    $composer.W(337011953);
                    x2.f_2 checkIcon = SettingsFlows.defaultIcon();
                    long tint = palette.text;
                    q1.y0_2.b(checkIcon, null, w0.n1_2.g(base, 18), tint, $composer, 432, 0);
                } else {
                    $composer.W(337092677);
                }
                $composer.p(false);
                // This p(true) closes the row node opened for the current option; index then
                // advances for the divider test.
                $composer.p(true);
                index = nextIndex;
            }
            // These close the W opened before the loop and then the outer column.
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new SelectionListWidget(options, chosen, spacing, onPick, $changed);
        }
    }

    /**
     * Shows a dialog through q1.d3_2.a. Its confirm content is built from onConfirm, confirm,
     * destructive and the palette, its dismiss content from onCancel, the dismiss label and the
     * palette, and the body from text, with an optional title. palette.surface, palette.text and
     * palette.textSecondary set the container, title and body colors.
     */
    public static final void ConfirmDialog(String text, String confirm, g7.a_2 onConfirm, g7.a_2 onCancel,
            String dismissLabel, boolean destructive, String title, boolean showDismiss, t1.e0 $composer, int $changed,
            int $default) {
        h7.k.f("text", text);
        h7.k.f("confirm", confirm);
        h7.k.f("onConfirm", onConfirm);
        h7.k.f("onCancel", onCancel);
        $composer.X(581940636);
        int dirty;
        // Slots: text 1-2, confirm 4-5, onConfirm 7-8, onCancel 10-11, dismissLabel 13-14,
        // destructive 16-17, title 19-20, showDismiss 22-23. Each is compared only when the caller
        // left its bits clear.
        if (($changed & 6) == 0) {
            dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.f(confirm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(onConfirm) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.h(onCancel) ? 2048 : 1024;
        }
        // $default bits: 0x10 leaves dismissLabel null, 0x20 makes destructive true, 0x40 leaves
        // title null, and 0x80 makes showDismiss true. A defaulted slot is forced to both of its
        // bits with no comparison.
        int dismissLabelDefault = $default & 0x10;
        String dismissLabelArg;
        if (dismissLabelDefault != 0) {
            dirty |= 0x6000;
            dismissLabelArg = dismissLabel;
        } else if (($changed & 0x6000) == 0) {
            dismissLabelArg = dismissLabel;
            dirty |= $composer.f(dismissLabel) ? 16384 : 8192;
        } else {
            dismissLabelArg = dismissLabel;
        }
        int destructiveDefault = $default & 0x20;
        if (destructiveDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= $composer.g(destructive) ? 131072 : 65536;
        }
        int titleDefault = $default & 0x40;
        String titleArg;
        if (titleDefault != 0) {
            dirty |= 0x180000;
            titleArg = title;
        } else if ((0x180000 & $changed) == 0) {
            titleArg = title;
            dirty |= $composer.f(title) ? 1048576 : 524288;
        } else {
            titleArg = title;
        }
        int showDismissDefault = $default & 0x80;
        if (showDismissDefault != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= $composer.g(showDismiss) ? 8388608 : 4194304;
        }
        int changedFlag = 1;
        String resolvedDismissLabel;
        boolean resolvedShowDismiss;
        // 0x492493 picks bit 0 and the low bit of all eight slots, and 4793490 is the same pattern
        // without bit 0. The body is therefore skipped only when every slot shows its low value.
        if ($composer.O(dirty & 1, (dirty & 0x492493) != 4793490)) {
            String dismissValue = dismissLabelDefault != 0 ? null : dismissLabelArg;
            if (destructiveDefault != 0) {
                destructive = true;
            }
            if (titleDefault != 0) {
                titleArg = null;
            }
            boolean showDismissValue = showDismissDefault != 0 ? true : showDismiss;
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            long containerColor = palette.surface;
            long textColor = palette.textSecondary;
            long titleColor = palette.text;
            e2.g_2 titleContent;
            // With no title, null is passed in the title content position. A non-null title is
            // wrapped with TextLambda mode 0 under its own W key.
            if (titleArg == null) {
                $composer.W(2106042141);
                $composer.p(false);
                titleContent = null;
            } else {
                $composer.W(2106042142);
                titleContent = e2.m_2.d(-998849023, new TextLambda(titleArg, 0), $composer);
                $composer.p(false);
            }
            // The object passed first to d3_2.a is rebuilt when showDismiss's slot (bits 22-24) is
            // exactly 8388608 or onCancel's slot is exactly 2048, meaning either compared true. A
            // defaulted showDismiss reads 0xc00000, not 8388608, so on its own it never forces a
            // rebuild.
            int invalid = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : changedFlag);
            Object remembered = $composer.L();
            if (invalid == 0 && remembered != t1.j_2.a) {
                resolvedShowDismiss = showDismissValue;
            } else {
                // ConditionalAction pairs the resolved showDismiss with onCancel.
                // resolvedShowDismiss is assigned in both branches, so the re-call object sees the
                // value the body used.
                remembered = new ConditionalAction(resolvedShowDismiss = showDismissValue, onCancel, 0);
                $composer.g0(remembered);
            }
            // Here ButtonLabelContent takes the dialog's confirm arguments through a different
            // constructor from the one Button uses. d1.i0_2 mode 1 carries onCancel and the
            // resolved dismiss label, and resolvedDismissLabel is assigned inside this argument
            // list.
            q1.d3_2.a((g7.a_2) remembered,
                    e2.m_2.d(215300068, new ButtonLabelContent(onConfirm, confirm, destructive, palette), $composer),
                    null,
                    e2.m_2.d(59319526, new d1.i0_2(onCancel, resolvedDismissLabel = dismissValue, palette, 1),
                            $composer),
                    titleContent, e2.m_2.d(-174651287, new TextLambda(text, 1), $composer), null, containerColor, 0L,
                    titleColor, textColor, 0.0F, null, $composer, 1575984);
        } else {
            // A skipped run hands the dismiss label and showDismiss to the re-call object exactly
            // as passed; destructive and titleArg also keep their passed values.
            $composer.R();
            resolvedShowDismiss = showDismiss;
            resolvedDismissLabel = dismissLabelArg;
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new DialogContent(text, confirm, onConfirm, onCancel, resolvedDismissLabel, destructive, titleArg,
                    resolvedShowDismiss, $changed, $default);
        }
    }

    /**
     * Shows text in palette.caption at size 15 with line height 21, over w0.n1_2.a plus a
     * b1.b_2(16) semantics object. secondary selects alignment value 3; otherwise 5 is used.
     */
    public static final void Caption(String text, boolean secondary, t1.e0 $composer, int $changed, int $default) {
        h7.k.f("text", text);
        $composer.X(-1517673131);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.f(text) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int secondaryDefault = $default & 2;
        if (secondaryDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.g(secondary) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bits of text (bit 1) and secondary (bit 4). The body is
        // skipped only when both read their low values and bit 0 is clear.
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (secondaryDefault != 0) {
                secondary = false;
            }
            long color = AppThemeKt.currentPalette($composer).caption;
            long fontSize = q8.b_2.x(15);
            long lineHeight = q8.b_2.x(21);
            int textAlign = secondary ? 3 : 5;
            w0.y_2 fillWidth = w0.n1_2.a;
            // b1.b_2(16) depends on no argument, so it is built only when L() returns the t1.j_2.a
            // sentinel and is stored with g0 for later runs.
            Object remembered = $composer.L();
            if (remembered == t1.j_2.a) {
                remembered = new b1.b_2(16);
                $composer.g0(remembered);
            }
            q1.z3_2.b(text, s3.o_2.a(fillWidth, false, (g7.c_2) remembered), color, fontSize, null, null, 0L,
                    new g4.k(textAlign), lineHeight, 0, false, 0, 0, null, null, $composer, dirty & 0xe | 0x6000, 48,
                    259048);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            // VersionLambda mode 1 is the Caption variant; BodyText stores the same class with
            // mode 0.
            scope.d = new VersionLambda(text, secondary, $changed, $default, 1);
        }
    }

    /**
     * Draws label above an editable field, spaced 8 apart. value and onChange feed d1.q_2.a,
     * password switches the visual transformation, and focusRequester is attached only when given.
     * hint, sensitive and value feed the InputHintLambda placeholder content. onImeAction is
     * wrapped into three KeyboardActionsLambda objects that form the keyboard actions.
     */
    public static final void LabeledTextField(String label, String value, g7.c_2 onChange, String hint,
            d1.p1_2 keyboardOptions, l2.p_2 contentType, boolean password, boolean sensitive, boolean enabled,
            p2.s_2 focusRequester, int lines, g7.a_2 onImeAction, t1.e0 $composer, int $changed, int $default) {
        h7.k.f("label", label);
        h7.k.f("value", value);
        h7.k.f("onChange", onChange);
        $composer.X(-1153285967);
        // Slots: label 1-2, value 4-5, onChange 7-8, hint 10-11, keyboardOptions 13-14,
        // contentType 16-17, password 19-20, sensitive 22-23, enabled 25-26, focusRequester 28-29.
        // label, value and onChange are compared on every call, whatever the caller's bits say.
        int dirty = ($composer.f(label) ? 4 : 2) | $changed | ($composer.f(value) ? 32 : 16)
                | ($composer.h(onChange) ? 256 : 128);
        // $default bits: 8 hint, 0x10 keyboardOptions, 0x20 contentType, 0x40 password, 0x80
        // sensitive, 0x100 enabled, 0x200 focusRequester, 0x800 onImeAction.
        int hintDefault = $default & 8;
        String hintArg;
        if (hintDefault != 0) {
            dirty |= 0xc00;
            hintArg = hint;
        } else if (($changed & 0xc00) == 0) {
            hintArg = hint;
            dirty |= $composer.f(hint) ? 2048 : 1024;
        } else {
            hintArg = hint;
        }
        int keyboardOptionsDefault = $default & 0x10;
        d1.p1_2 keyboardOptionsArg;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x6000;
            keyboardOptionsArg = keyboardOptions;
        } else if (($changed & 0x6000) == 0) {
            keyboardOptionsArg = keyboardOptions;
            dirty |= $composer.f(keyboardOptions) ? 16384 : 8192;
        } else {
            keyboardOptionsArg = keyboardOptions;
        }
        int contentTypeDefault = $default & 0x20;
        int dirtyWithContentType;
        l2.p_2 contentTypeArg;
        if (contentTypeDefault != 0) {
            dirtyWithContentType = dirty | 0x30000;
            contentTypeArg = contentType;
        } else {
            contentTypeArg = contentType;
            dirtyWithContentType = dirty | ($composer.f(contentType) ? 131072 : 65536);
        }
        int passwordDefault = $default & 0x40;
        if (passwordDefault != 0) {
            dirtyWithContentType |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirtyWithContentType |= $composer.g(password) ? 1048576 : 524288;
        }
        int sensitiveDefault = $default & 0x80;
        int dirtyWithSensitive;
        if (sensitiveDefault != 0) {
            dirtyWithSensitive = dirtyWithContentType | 0xc00000;
        } else {
            dirtyWithSensitive = dirtyWithContentType | ($composer.g(sensitive) ? 8388608 : 4194304);
        }
        int enabledDefault = $default & 0x100;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirtyWithSensitive | 0x6000000;
        } else {
            dirtyAll = dirtyWithSensitive | ($composer.g(enabled) ? 67108864 : 33554432);
        }
        int focusRequesterDefault = $default & 0x200;
        if (focusRequesterDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirtyAll |= $composer.f(focusRequester) ? 536870912 : 268435456;
        }
        int onImeActionDefault = $default & 0x800;
        // The ten slots fill bits 1-30 of dirtyAll, so onImeAction's state goes in a second word.
        // There bits 1-2 are fixed at 6, and onImeAction takes bits 4-5: 32 for a true h
        // comparison, 16 for a false one. A defaulted onImeAction gives 54, with every bit of both
        // slots set.
        int dirtyExtra;
        if (onImeActionDefault != 0) {
            dirtyExtra = 54;
        } else {
            dirtyExtra = 6 | ($composer.h(onImeAction) ? 32 : 16);
        }
        p2.s_2 resolvedFocusRequester;
        boolean resolvedSensitive;
        l2.p_2 resolvedContentType;
        g7.a_2 resolvedOnImeAction;
        // The body runs when either word shows a change: dirtyAll tested against
        // 0x12492493/306783378, or dirtyExtra & 0x13 differing from 18. Example: dirtyExtra = 6 |
        // 32 = 38 masks to 2, not 18, so a changed onImeAction alone runs the body; 6 | 16 = 22
        // masks to 18.
        if ($composer.O(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            g7.a_2 imeAction = null;
            if (hintDefault != 0) {
                hintArg = null;
            }
            // Omitted arguments resolve to: hint null, keyboardOptions d1.p1_2.e, contentType
            // null, password false, sensitive false, enabled true, focusRequester null and
            // onImeAction null.
            keyboardOptionsArg = keyboardOptionsDefault != 0 ? d1.p1_2.e : keyboardOptionsArg;
            if (contentTypeDefault != 0) {
                contentTypeArg = null;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            boolean sensitiveValue = sensitiveDefault != 0 ? false : sensitive;
            enabled = enabledDefault != 0 ? true : enabled;
            resolvedFocusRequester = focusRequesterDefault != 0 ? null : focusRequester;
            if (onImeActionDefault == 0) {
                imeAction = onImeAction;
            }
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            // A column with spacing 8 and the k2.b_2.p alignment holds the label line and then the
            // field.
            w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.g(8), k2.b_2.p, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(k2.n_2.a, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(k3.f_2.f, columnPolicy, $composer);
            t1.p_2.y(k3.f_2.e, locals, $composer);
            Integer keyHashBoxed = keyHash;
            t1.p_2.y(k3.f_2.g, keyHashBoxed, $composer);
            t1.p_2.u($composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, materialized, $composer);
            long labelColor = palette.text;
            long labelSize = q8.b_2.x(14);
            z3.k labelWeight = z3.k.h;
            int labelDirty = dirtyAll & 0xe;
            q1.z3_2.b(label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 0x186000 | labelDirty, 0, 262058);
            ColorScheme fieldPalette;
            // The field's text style and cursor brush both use palette.text; the field text is
            // size 16, above the label's 14.
            v3.m0_2 textStyle = new v3.m0_2((fieldPalette = palette).text, q8.b_2.x(16), null, 0L, 0, 0L, 16777212);
            r2.n0_2 cursorBrush = new r2.n0_2(fieldPalette.text);
            // imeDirty keeps onImeAction's slot, where 32 means h compared it true. Each of the
            // three action objects is rebuilt on that value or when L() gives the sentinel;
            // otherwise the stored one is reused. A defaulted onImeAction (slot 48) therefore
            // keeps its first objects.
            int imeDirty = dirtyExtra & 0x70;
            int imeChanged = imeDirty == 32 ? 1 : 0;
            Object remembered = $composer.L();
            Object empty = t1.j_2.a;
            if (imeChanged == 0 && remembered != empty) {
                resolvedOnImeAction = imeAction;
            } else {
                // resolvedOnImeAction is assigned in both branches, and the second and third
                // objects read it, so all three wrap the same action, with modes 2, 0 and 1.
                remembered = new KeyboardActionsLambda(resolvedOnImeAction = imeAction, 2);
                $composer.g0(remembered);
            }
            g7.c_2 firstAction = (g7.c_2) remembered;
            int imeChanged2 = imeDirty == 32 ? 1 : 0;
            Object remembered2 = $composer.L();
            if (imeChanged2 != 0 || remembered2 == empty) {
                remembered2 = new KeyboardActionsLambda(resolvedOnImeAction, 0);
                $composer.g0(remembered2);
            }
            g7.c_2 secondAction = (g7.c_2) remembered2;
            int imeChanged3 = imeDirty == 32 ? 1 : 0;
            Object remembered3 = $composer.L();
            if (imeChanged3 != 0 || remembered3 == empty) {
                remembered3 = new KeyboardActionsLambda(resolvedOnImeAction, 1);
                $composer.g0(remembered3);
            }
            g7.c_2 thirdAction = (g7.c_2) remembered3;
            d1.o1_2 keyboardActions = new d1.o1_2(firstAction, secondAction, thirdAction, 56);
            // When password is true, a new a4.y_2 is created on each body run; otherwise the
            // shared a4.o0_2.a is used.
            a4.p0_2 transformation = password ? new a4.y_2() : a4.o0_2.a;
            k2.q_2 fieldModifier = w0.n1_2.a;
            // The focus requester step is applied only for a non-null focusRequester, so the
            // default null leaves w0.n1_2.a as it is.
            if (resolvedFocusRequester != null) {
                fieldModifier = p2.c_2.j(fieldModifier, resolvedFocusRequester);
            }
            // The semantics object is rebuilt when label's slot is 4, contentType's is 131072 or
            // sensitive's is 8388608, that is when f or g compared true. Defaulted contentType
            // (0x30000) and sensitive (0xc00000) never match these values, so defaults alone keep
            // the stored object.
            int semanticsChanged = (labelDirty == 4 ? 1 : 0) | ((dirtyAll & 0x70000) != 131072 ? 0 : 1)
                    | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0);
            Object remembered4 = $composer.L();
            if (semanticsChanged == 0 && remembered4 != empty) {
                resolvedContentType = contentTypeArg;
                resolvedSensitive = sensitiveValue;
            } else {
                // TitleSemantics receives label, contentType and sensitive. resolvedContentType
                // and resolvedSensitive are assigned in both branches for the re-call object.
                remembered4 = new TitleSemantics(label, resolvedContentType = contentTypeArg,
                        resolvedSensitive = sensitiveValue);
                $composer.g0(remembered4);
            }
            // The flag word moves slots into new positions. dirtyAll >> 3 & 0x7e shifts value
            // (bits 4-5) and onChange (7-8) down to bits 1-2 and 4-5. dirtyAll >> 15 & 0x1c00
            // brings enabled from bits 25-26 to 10-11. dirtyAll << 6 & 0x380000 lifts
            // keyboardOptions from 13-14 to 19-20.
            d1.q_2.a(value, onChange, s3.o_2.a(fieldModifier, false, (g7.c_2) remembered4), enabled, textStyle,
                    keyboardOptionsArg, keyboardActions, true, 0, 1, transformation, null, cursorBrush,
                    e2.m_2.d(-1163584034, new InputHintLambda(fieldPalette, resolvedSensitive, value, hintArg),
                            $composer),
                    $composer, dirtyAll << 6 & 0x380000 | (dirtyAll >> 3 & 0x7e | dirtyAll >> 15 & 0x1c00), 196614,
                    12816);
            $composer.p(true);
            lines = 1;
        } else {
            // A skipped run hands the arguments on as passed, including any not yet resolved from
            // $default, together with $default itself.
            $composer.R();
            resolvedSensitive = sensitive;
            resolvedFocusRequester = focusRequester;
            resolvedOnImeAction = onImeAction;
            resolvedContentType = contentTypeArg;
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new LabeledTextFieldWidget(label, value, onChange, hintArg, keyboardOptionsArg,
                    resolvedContentType, password, resolvedSensitive, enabled, resolvedFocusRequester, lines,
                    resolvedOnImeAction, $changed, $default);
        }
    }

    /**
     * Lays out an optional title over content in a column spaced 6. With collapsed true, the
     * content sits in a card padded 16 and clipped to radius16. The card is filled
     * palette.selected when accented, otherwise palette.surface with a palette.divider outline.
     * With collapsed false, the content goes in a plain column. The title padding is 20 in the
     * card case and 16 in the plain one.
     */
    public static final void Section(String title, boolean collapsed, boolean accented, e2.g_2 content,
            t1.e0 $composer, int $changed, int $default) {
        // content is invoked with this fixed 54 as its flag word and has no slot in dirty. The
        // skip test therefore looks only at title, collapsed, accented and bit 0.
        Integer contentChanged = 54;
        $composer.X(-1179575056);
        // $default bits 1, 2 and 4 mark title, collapsed and accented as omitted; the body turns
        // them into null, false and false.
        int titleDefault = $default & 1;
        int dirty;
        String titleArg;
        if (titleDefault != 0) {
            dirty = $changed | 6;
            titleArg = title;
        } else {
            titleArg = title;
            dirty = ($composer.f(title) ? 4 : 2) | $changed;
        }
        int collapsedDefault = $default & 2;
        if (collapsedDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.g(collapsed) ? 32 : 16;
        }
        int accentedDefault = $default & 4;
        if (accentedDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= $composer.g(accented) ? 256 : 128;
        }
        if ($composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (titleDefault != 0) {
                titleArg = null;
            }
            if (collapsedDefault != 0) {
                collapsed = false;
            }
            if (accentedDefault != 0) {
                accented = false;
            }
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            w0.f_2 spacing = w0.h_2.g(6);
            k2.g_2 start = k2.b_2.p;
            w0.t_2 columnPolicy = w0.s_2.a(spacing, start, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.n_2 base = k2.n_2.a;
            k2.q_2 materialized = k2.a_2.c(base, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, columnPolicy, $composer);
            k3.d_2 setLocals = k3.f_2.e;
            t1.p_2.y(setLocals, locals, $composer);
            Integer keyHashBoxed = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, keyHashBoxed, $composer);
            k3.c_2 initNode = k3.f_2.h;
            t1.p_2.u($composer, initNode);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialized, $composer);
            // A null title draws nothing, but it still opens and closes a W group with its own
            // key.
            if (titleArg != null) {
                $composer.W(422266140);
                long color = palette.textMuted;
                long fontSize = q8.b_2.x(13);
                z3.k fontWeight = z3.k.h;
                k2.q_2 titleModifier = w0.b_2.u(base, collapsed ? (float) 20 : 16, 0.0F, 2);
                Object remembered = $composer.L();
                if (remembered == t1.j_2.a) {
                    // b1.b_2(14) depends on no argument and is built only when L() returns the
                    // sentinel.
                    remembered = new b1.b_2(14);
                    $composer.g0(remembered);
                }
                q1.z3_2.b(titleArg, s3.o_2.a(titleModifier, false, (g7.c_2) remembered), color, fontSize, fontWeight,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, dirty & 0xe | 0x186000, 0, 262056);
                $composer.p(false);
            } else {
                $composer.W(422491324);
                $composer.p(false);
            }
            w0.u_2 columnScope = w0.u_2.a;
            if (collapsed) {
                // Card: padded, clipped, filled and, unless accented, outlined
                $composer.W(422519596);
                k2.q_2 padded = w0.b_2.u(w0.n1_2.a, 16, 0.0F, 2);
                c1.d_2 shape = radius16;
                k2.q_2 clipped = o2.g_2.a(padded, shape);
                r2.i0_2 rectangle = r2.a0_2.b;
                // accented replaces both the palette.surface fill and the palette.divider outline
                // with a single palette.selected fill on the rectangle shape r2.a0_2.b.
                k2.q_2 cardModifier = accented ? q0.o_2.d(clipped, palette.selected, rectangle)
                        : q0.o_2.e(q0.o_2.d(clipped, palette.surface, rectangle), 1, palette.divider, shape);
                w0.t_2 cardPolicy = w0.s_2.a(w0.h_2.c, start, $composer, 0);
                int cardKeyHash = Long.hashCode($composer.T);
                t1.i1_2 cardLocals = $composer.l();
                k2.q_2 cardMaterialized = k2.a_2.c(cardModifier, $composer);
                $composer.Z();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.j0();
                }
                t1.p_2.y(setMeasurePolicy, cardPolicy, $composer);
                t1.p_2.y(setLocals, cardLocals, $composer);
                // In nested nodes, the hash and init steps go through one c3.a_2.u call with
                // setKeyHash and initNode, in place of the separate calls used for the outer
                // column.
                c3.a_2.u(cardKeyHash, $composer, setKeyHash, $composer, initNode);
                t1.p_2.y(setModifier, cardMaterialized, $composer);
                // content runs inside the card node, so cardPolicy measures its children; the
                // plain branch does the same with plainPolicy.
                content.d(columnScope, $composer, contentChanged);
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.W(422819118);
                w0.t_2 plainPolicy = w0.s_2.a(w0.h_2.c, start, $composer, 0);
                int plainKeyHash = Long.hashCode($composer.T);
                t1.i1_2 plainLocals = $composer.l();
                k2.q_2 plainMaterialized = k2.a_2.c(base, $composer);
                $composer.Z();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.j0();
                }
                t1.p_2.y(setMeasurePolicy, plainPolicy, $composer);
                t1.p_2.y(setLocals, plainLocals, $composer);
                c3.a_2.u(plainKeyHash, $composer, setKeyHash, $composer, initNode);
                t1.p_2.y(setModifier, plainMaterialized, $composer);
                content.d(columnScope, $composer, contentChanged);
                $composer.p(true);
                $composer.p(false);
            }
            // Closes the outer column opened before the title.
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new SectionWidget(titleArg, collapsed, accented, content, $changed, $default);
        }
    }

    /**
     * Shows title at size 32, line height 35 and weight z3.k.i in palette.text. An optional
     * subtitle in palette.textSecondary, size 16 with line height 24, sits below it with spacing
     * 10.
     */
    public static final void Header(String title, String subtitle, t1.e0 $composer, int $changed) {
        h7.k.f("title", title);
        $composer.X(1659868370);
        // title owns bits 1-2 and subtitle bits 4-5, both compared on every call. The 0x13/18 test
        // skips the body only when both read their low values.
        int dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.f(subtitle) ? 32 : 16);
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.g(10), k2.b_2.p, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.n_2 base = k2.n_2.a;
            k2.q_2 materialized = k2.a_2.c(base, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(k3.f_2.f, columnPolicy, $composer);
            t1.p_2.y(k3.f_2.e, locals, $composer);
            Integer keyHashBoxed = keyHash;
            t1.p_2.y(k3.f_2.g, keyHashBoxed, $composer);
            t1.p_2.u($composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, materialized, $composer);
            long color = palette.text;
            long fontSize = q8.b_2.x(32);
            long lineHeight = q8.b_2.x(35);
            z3.k fontWeight = z3.k.i;
            Object remembered = $composer.L();
            if (remembered == t1.j_2.a) {
                remembered = new b1.b_2(15);
                $composer.g0(remembered);
            }
            q1.z3_2.b(title, s3.o_2.a(base, false, (g7.c_2) remembered), color, fontSize, fontWeight, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, null, $composer, dirty & 0xe | 0x186000, 48, 260008);
            // dirty >> 3 & 0xe moves subtitle's slot from bits 4-5 to 1-2, where z3_2.b reads its
            // first argument. A null subtitle emits only an empty W group.
            if (subtitle != null) {
                $composer.W(924400928);
                q1.z3_2.b(subtitle, null, palette.textSecondary, q8.b_2.x(16), null, null, 0L, null, q8.b_2.x(24), 0,
                        false, 0, 0, null, null, $composer, dirty >> 3 & 0xe | 0x6000, 48, 260074);
            } else {
                $composer.W(-1408276954);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            // HeaderWidget with mode 0 stores the Header call; AppBar builds the same class with
            // another constructor for its action content.
            scope.d = new HeaderWidget($changed, 0, title, subtitle);
        }
    }

    /**
     * Draws a settings row 48 high. It holds an optional leading icon, a weighted column with
     * label and optional description, an optional value and optional trailing content. When
     * onClick is set, the row is clickable and ends with a chevron. Non-primary rows get a divider
     * above.
     */
    public static final void SettingsItem(String label, String value, String description, boolean primary,
            g7.e_2 content, x2.f_2 icon, g7.a_2 onClick, t1.e0 $composer, int $changed, int $default) {
        h7.k.f("label", label);
        $composer.X(1442926042);
        // Slots: label 1-2, value 4-5, description 7-8, primary 10-11, content 13-14, icon 16-17,
        // onClick 19-20. label is always compared, value, description, icon and onClick whenever
        // they are not defaulted, and primary and content only when the caller left their bits
        // clear.
        int dirty = ($composer.f(label) ? 4 : 2) | $changed;
        int valueDefault = $default & 2;
        int dirtyWithValue;
        String valueArg;
        if (valueDefault != 0) {
            dirtyWithValue = dirty | 0x30;
            valueArg = value;
        } else {
            valueArg = value;
            dirtyWithValue = dirty | ($composer.f(value) ? 32 : 16);
        }
        int descriptionDefault = $default & 4;
        int dirtyWithDescription;
        String descriptionArg;
        if (descriptionDefault != 0) {
            dirtyWithDescription = dirtyWithValue | 0x180;
            descriptionArg = description;
        } else {
            descriptionArg = description;
            dirtyWithDescription = dirtyWithValue | ($composer.f(description) ? 256 : 128);
        }
        int primaryDefault = $default & 8;
        if (primaryDefault != 0) {
            dirtyWithDescription |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirtyWithDescription |= $composer.g(primary) ? 2048 : 1024;
        }
        int contentDefault = $default & 0x10;
        g7.e_2 contentArg;
        if (contentDefault != 0) {
            dirtyWithDescription |= 0x6000;
            contentArg = content;
        } else if (($changed & 0x6000) == 0) {
            contentArg = content;
            dirtyWithDescription |= $composer.h(content) ? 16384 : 8192;
        } else {
            contentArg = content;
        }
        int iconDefault = $default & 0x20;
        int dirtyWithIcon;
        x2.f_2 iconArg;
        if (iconDefault != 0) {
            dirtyWithIcon = dirtyWithDescription | 0x30000;
            iconArg = icon;
        } else {
            iconArg = icon;
            dirtyWithIcon = dirtyWithDescription | ($composer.f(icon) ? 131072 : 65536);
        }
        int onClickDefault = $default & 0x40;
        int dirtyAll;
        if (onClickDefault != 0) {
            dirtyAll = dirtyWithIcon | 0x180000;
        } else {
            dirtyAll = dirtyWithIcon | ($composer.h(onClick) ? 1048576 : 524288);
        }
        g7.a_2 resolvedOnClick;
        // 0x92493/599186 cover bit 0 and the low bits of the seven slots. Defaulted slots hold
        // both bits and count as unchanged.
        if ($composer.O(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            // Every omitted argument ($default bits 2 through 0x40) becomes null, except primary,
            // which becomes false.
            if (valueDefault != 0) {
                valueArg = null;
            }
            if (descriptionDefault != 0) {
                descriptionArg = null;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            if (contentDefault != 0) {
                contentArg = null;
            }
            if (iconDefault != 0) {
                iconArg = null;
            }
            if (onClickDefault != 0) {
                resolvedOnClick = null;
            } else {
                resolvedOnClick = onClick;
            }
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            k2.n_2 base = k2.n_2.a;
            if (!primary) {
                $composer.W(-622501305);
                q1.d3_2.c(w0.b_2.u(base, 16, 0.0F, 2), 0.0F, palette.divider, $composer, 6, 2);
            } else {
                $composer.W(-2117597272);
            }
            $composer.p(false);
            k2.q_2 rowModifier = w0.n1_2.d(w0.n1_2.a, 48, 0.0F, 2);
            // With onClick set, the row passes through q0.o_2.i with role s3.i_2(0) and the
            // action; with onClick null, this step is skipped.
            if (resolvedOnClick != null) {
                rowModifier = q0.o_2.i(rowModifier, false, null, new s3.i_2(0), resolvedOnClick, 11);
            }
            float horizontalPadding = 16;
            // Padding uses horizontalPadding 16, and the second value is 10 only when a
            // description is present, 0 otherwise.
            k2.q_2 paddedRow = w0.b_2.t(rowModifier, horizontalPadding, descriptionArg != null ? (float) 10 : 0);
            k2.h_2 centerVertically = k2.b_2.n;
            w0.j1_2 rowPolicy = w0.i1_2.a(w0.h_2.g(12), centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(paddedRow, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, rowPolicy, $composer);
            k3.d_2 setLocals = k3.f_2.e;
            t1.p_2.y(setLocals, locals, $composer);
            Integer keyHashBoxed = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, keyHashBoxed, $composer);
            k3.c_2 initNode = k3.f_2.h;
            t1.p_2.u($composer, initNode);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialized, $composer);
            if (iconArg != null) {
                $composer.W(562319876);
                // Icon receives dirtyAll >> 15 & 0xe, which moves bits 16-17 to 1-2 so Icon sees
                // the state computed here. Example: icon compared true sets 131072 (bit 17); >> 15
                // gives 4.
                Icon(iconArg, $composer, dirtyAll >> 15 & 0xe);
            } else {
                $composer.W(252060428);
            }
            $composer.p(false);
            if (!(1.0F > 0.0)) {
                x0.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column gets w0.w0_2(1.0, true) and holds label and description with spacing
            // 2.
            w0.w0_2 weight = new w0.w0_2(1.0F, true);
            w0.t_2 textPolicy = w0.s_2.a(w0.h_2.g(2), k2.b_2.p, $composer, 6);
            int textKeyHash = Long.hashCode($composer.T);
            t1.i1_2 textLocals = $composer.l();
            k2.q_2 textMaterialized = k2.a_2.c(weight, $composer);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(setMeasurePolicy, textPolicy, $composer);
            t1.p_2.y(setLocals, textLocals, $composer);
            c3.a_2.u(textKeyHash, $composer, setKeyHash, $composer, initNode);
            t1.p_2.y(setModifier, textMaterialized, $composer);
            q1.z3_2.b(label, null, palette.text, q8.b_2.x(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    $composer, dirtyAll & 0xe | 0x6000, 0, 262122);
            if (descriptionArg != null) {
                $composer.W(-1380767851);
                // description's slot moves from bits 7-8 to 1-2 with >> 6, and the value text
                // below uses >> 3 for its bits 4-5.
                q1.z3_2.b(descriptionArg, null, palette.textMuted, q8.b_2.x(14), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, $composer, dirtyAll >> 6 & 0xe | 0x6000, 0, 262122);
            } else {
                $composer.W(145920514);
            }
            $composer.p(false);
            $composer.p(true);
            if (valueArg != null) {
                $composer.W(562329287);
                q1.z3_2.b(valueArg, null, palette.textMuted, q8.b_2.x(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, $composer, dirtyAll >> 3 & 0xe | 0x6000, 0, 262122);
            } else {
                $composer.W(252385804);
            }
            $composer.p(false);
            if (contentArg == null) {
                $composer.W(252404899);
            } else {
                $composer.W(562331422);
                // content is called with its slot shifted from bits 13-14 to 1-2. A null content,
                // which is also the default, emits only an empty W group.
                contentArg.e($composer, dirtyAll >> 12 & 0xe);
            }
            $composer.p(false);
            if (resolvedOnClick != null) {
                $composer.W(252444115);
                // The chevron is read from SettingsFlows.iconFlow.getValue() on each body run. It
                // is sized by horizontalPadding (16) and tinted palette.textMuted.
                x2.f_2 chevron = (x2.f_2) SettingsFlows.iconFlow.getValue();
                long tint = palette.textMuted;
                q1.y0_2.b(chevron, null, w0.n1_2.g(base, horizontalPadding), tint, $composer, 432, 0);
            } else {
                $composer.W(252529644);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
            // On a skipped run, the re-call object gets onClick, valueArg, descriptionArg,
            // contentArg and iconArg as passed, because only the body replaces defaulted ones with
            // null.
            resolvedOnClick = onClick;
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new SettingsItemWidget(label, valueArg, descriptionArg, primary, contentArg, iconArg,
                    resolvedOnClick, $changed, $default);
        }
    }

    /**
     * Passes value, wrapped in a ClampedValue object, to q1.b3_2.b. The colors are palette.ink
     * over a palette.divider track, in a modifier padded 16 and built with 6, with 1 and a gap of
     * 0.
     */
    public static final void Slider(float value, t1.e0 $composer, int $changed) {
        $composer.X(-336401029);
        int dirty = ($composer.c(value) ? 4 : 2) | $changed;
        int changedFlag = 1;
        if ($composer.O(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            // value's slot comes from the float comparison c, and a true result sets 4. Only that
            // result, or the sentinel from L(), rebuilds ClampedValue; otherwise the stored object
            // is passed again.
            int valueChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object remembered = $composer.L();
            Object empty = t1.j_2.a;
            if (valueChanged != 0 || remembered == empty) {
                remembered = new ClampedValue(value);
                $composer.g0(remembered);
            }
            g7.a_2 progress = (g7.a_2) remembered;
            k2.q_2 modifier = w0.n1_2.c(w0.b_2.u(w0.n1_2.a, 16, 0.0F, 2), 6);
            long color = palette.ink;
            long trackColor = palette.divider;
            float gapSize = 0;
            Object remembered2 = $composer.L();
            // b1.b_2(17) depends on no argument and is built only when L() gives the sentinel,
            // like the other numbered b1.b_2 objects in this class.
            if (remembered2 == empty) {
                remembered2 = new b1.b_2(17);
                $composer.g0(remembered2);
            }
            q1.b3_2.b(progress, modifier, color, trackColor, 1, gapSize, (g7.c_2) remembered2, $composer, 1769520);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new SliderContent($changed, value);
        }
    }

    /**
     * Builds a full screen. A column filled with palette.background holds AppBar with title and
     * onBack at the top. Below it, a scrolling column takes the remaining height and calls
     * content, with spacing 24 between children.
     */
    public static final void Screen(String title, g7.a_2 onBack, e2.g_2 content, t1.e0 $composer, int $changed) {
        h7.k.f("title", title);
        h7.k.f("onBack", onBack);
        $composer.X(720391618);
        // title owns bits 1-2 and onBack bits 4-5; content has no comparison. Bit 7 in the
        // 0x93/146 test can therefore come only from $changed; without it, the masked value never
        // reaches 146 and the body runs.
        int dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.h(onBack) ? 32 : 16);
        if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            k2.q_2 screenModifier = w0.b_2.x(
                    q0.o_2.d(w0.n1_2.c, AppThemeKt.currentPalette($composer).background, r2.a0_2.b));
            w0.c_2 top = w0.h_2.c;
            k2.g_2 start = k2.b_2.p;
            w0.t_2 columnPolicy = w0.s_2.a(top, start, $composer, 0);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(screenModifier, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, columnPolicy, $composer);
            k3.d_2 setLocals = k3.f_2.e;
            t1.p_2.y(setLocals, locals, $composer);
            Integer keyHashBoxed = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, keyHashBoxed, $composer);
            k3.c_2 initNode = k3.f_2.h;
            t1.p_2.u($composer, initNode);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialized, $composer);
            // dirty & 0x7e passes the title and onBack slots in their own positions. $default 28
            // has bit 4 set but not bit 1, so AppBar treats action as omitted (null) and keeps
            // title as given.
            AppBar(title, onBack, null, $composer, dirty & 0x7e, 28);
            w0.u_2 columnScope = w0.u_2.a;
            // columnScope.a(true) applies the weight step to w0.n1_2.a, and q0.o_2.p then adds the
            // state from q0.o_2.o($composer) and true. The padding adds 8 and 24, and
            // bottomPadding also sets the 24 spacing between content children.
            k2.q_2 scrollModifier = q0.o_2.p(columnScope.a(true).c(w0.n1_2.a), q0.o_2.o($composer), true);
            float bottomPadding = 24;
            k2.q_2 contentModifier = w0.b_2.w(scrollModifier, 0.0F, 8, 0.0F, bottomPadding, 5);
            w0.t_2 contentPolicy = w0.s_2.a(w0.h_2.g(bottomPadding), start, $composer, 6);
            int contentKeyHash = Long.hashCode($composer.T);
            t1.i1_2 contentLocals = $composer.l();
            k2.q_2 contentMaterialized = k2.a_2.c(contentModifier, $composer);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(setMeasurePolicy, contentPolicy, $composer);
            t1.p_2.y(setLocals, contentLocals, $composer);
            c3.a_2.u(contentKeyHash, $composer, setKeyHash, $composer, initNode);
            t1.p_2.y(setModifier, contentMaterialized, $composer);
            // content receives the column scope with the fixed flag word 54, the same value
            // Section uses.
            content.d(columnScope, $composer, 54);
            // The two p(true) calls close the scroll column and then the screen column, in that
            // order.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new d1.i0_2(title, onBack, content, $changed, 2);
        }
    }

    /**
     * Shows text padded 16 in palette.textSecondary at size 16 with line height 24. With small set
     * it uses palette.textMuted at size 14 with line height 20. small defaults to false through
     * $default bit 2.
     */
    public static final void BodyText(String text, boolean small, t1.e0 $composer, int $changed, int $default) {
        h7.k.f("text", text);
        $composer.X(762955067);
        int dirty = $changed | ($composer.f(text) ? 4 : 2);
        int smallDefault = $default & 2;
        if (smallDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.g(small) ? 32 : 16;
        }
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (smallDefault != 0) {
                small = false;
            }
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            long color = small ? palette.textMuted : palette.textSecondary;
            long fontSize = small ? q8.b_2.x(14) : q8.b_2.x(16);
            long lineHeight = q8.b_2.x(small ? 20 : 24);
            q1.z3_2.b(text, w0.b_2.u(w0.n1_2.a, 16, 0.0F, 2), color, fontSize, null, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, $composer, dirty & 0xe | 0x30, 0, 260072);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new VersionLambda(text, small, $changed, $default, 0);
        }
    }

    /**
     * Lays out options as tiles in a row spaced 12. Each tile is a column centered with spacing 8,
     * holding a bordered radius14 preview drawn by a LambdaDispatch and the option's label. The
     * tile whose value equals chosen gets a 2-wide palette.text border and the z3.k.h weight. The
     * others get a 1-wide palette.divider border.
     */
    public static final void RadioGroup(ArrayList options, String chosen, g7.c_2 onPick, t1.e0 $composer,
            int $changed) {
        h7.k.f("onPick", onPick);
        $composer.X(-733108895);
        // Slots: options 1-2, chosen 4-5, onPick 7-8, all compared on every call.
        int dirty = $changed | ($composer.f(options) ? 4 : 2) | ($composer.f(chosen) ? 32 : 16)
                | ($composer.h(onPick) ? 256 : 128);
        if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            k2.q_2 rowModifier = s3.o_2.a(w0.b_2.u(w0.n1_2.a, 16, 0.0F, 2), false, new b1.b_2(0));
            w0.j1_2 rowPolicy = w0.i1_2.a(w0.h_2.g(12), k2.b_2.m, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(rowModifier, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(k3.f_2.f, rowPolicy, $composer);
            t1.p_2.y(k3.f_2.e, locals, $composer);
            Integer keyHashBoxed = keyHash;
            t1.p_2.y(k3.f_2.g, keyHashBoxed, $composer);
            t1.p_2.u($composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, materialized, $composer);
            $composer.W(-440227420);
            // The loop reads by index up to a size taken once before it starts, and casts each
            // element to TileItem; an element of another type throws ClassCastException.
            int size = options.size();
            int index = 0;
            while (index < size) {
                Object item = options.get(index);
                index++;
                TileItem option = (TileItem) item;
                // A null option.value would throw NullPointerException at this equals call.
                boolean selected = option.value.equals(chosen);
                if (!(1.0F > 0.0)) {
                    x0.a_2.a("invalid weight; must be greater than zero");
                }
                w0.w0_2 weight = new w0.w0_2(1.0F, true);
                s3.i_2 role = new s3.i_2(3);
                // The click object d1.n_2(4, onPick, option) is rebuilt when onPick's slot is
                // exactly 256 or f(option) is true. The | still evaluates f(option) when the first
                // part holds.
                boolean invalid = (dirty & 0x380) == 256 | $composer.f(option);
                Object remembered = $composer.L();
                Object empty = t1.j_2.a;
                if (invalid || remembered == empty) {
                    remembered = new d1.n_2(4, onPick, option);
                    $composer.g0(remembered);
                }
                // Every tile gets the same w0.w0_2(1.0, true), the selected flag, role s3.i_2(3)
                // and its own click object.
                k2.q_2 itemModifier = b1.c_2.a(weight, selected, role, (g7.a_2) remembered, 10);
                k2.g_2 centerHorizontally = k2.b_2.q;
                w0.t_2 itemPolicy = w0.s_2.a(w0.h_2.g(8), centerHorizontally, $composer, 54);
                int itemKeyHash = Long.hashCode($composer.T);
                t1.i1_2 itemLocals = $composer.l();
                k2.q_2 itemMaterialized = k2.a_2.c(itemModifier, $composer);
                k3.g_2.a.getClass();
                k3.e_2 itemFactory = k3.f_2.b;
                $composer.Z();
                if ($composer.S) {
                    $composer.k(itemFactory);
                } else {
                    $composer.j0();
                }
                t1.p_2.y(k3.f_2.f, itemPolicy, $composer);
                t1.p_2.y(k3.f_2.e, itemLocals, $composer);
                Integer itemKeyHashBoxed = itemKeyHash;
                t1.p_2.y(k3.f_2.g, itemKeyHashBoxed, $composer);
                t1.p_2.u($composer, k3.f_2.h);
                t1.p_2.y(k3.f_2.d, itemMaterialized, $composer);
                k2.q_2 preview = w0.b_2.g(w0.n1_2.a);
                c1.d_2 shape = radius14;
                k2.q_2 clipped = o2.g_2.a(preview, shape);
                // Selected tiles get width 2 in palette.text and unselected ones width 1 in
                // palette.divider. Both use the radius14 shape that also clips the preview.
                float borderWidth = selected ? (float) 2 : 1;
                long borderColor;
                if (selected) {
                    borderColor = palette.text;
                } else {
                    borderColor = palette.divider;
                }
                k2.q_2 bordered = q0.o_2.e(clipped, borderWidth, borderColor, shape);
                // LambdaDispatch(3, option) is rebuilt only when f(option) is true or L() gives
                // the sentinel. It does not depend on selection, so a change of chosen keeps the
                // stored object.
                boolean optionChanged = $composer.f(option);
                Object remembered2 = $composer.L();
                if (optionChanged || remembered2 == empty) {
                    remembered2 = new app.text.resources.LambdaDispatch(3, option);
                    $composer.g0(remembered2);
                }
                q0.o_2.a(bordered, (g7.c_2) remembered2, $composer, 0);
                q1.z3_2.b(option.label, null, palette.text, q8.b_2.x(15), selected ? z3.k.h : z3.k.f, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262058);
                // Closes this tile's column before the next option.
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new d1.i0_2(options, chosen, onPick, $changed, 3);
        }
    }

    /**
     * Shows label, through d1.n2_2 with mode 1, inside q1.d3_2.h at height 48. enabled becomes
     * true when $default bit 2 is set.
     */
    public static final void TextButton(String label, boolean enabled, g7.a_2 onClick, t1.e0 $composer,
            int $changed, int $default) {
        h7.k.f("label", label);
        h7.k.f("onClick", onClick);
        $composer.X(-1731474297);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.f(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.g(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty >> 6 & 0xe moves onClick from bits 7-8 to 1-2, and dirty << 3 & 0x380 moves
            // enabled from bits 4-5 to 7-8. Example: onClick compared true (256) and enabled
            // compared true (32) give 4 | 0x100 | 0x30000030.
            q1.d3_2.h(onClick, w0.n1_2.c(w0.n1_2.a, 48), enabled, null, null, null,
                    e2.m_2.d(-703775100, new d1.n2_2(1, label), $composer), $composer,
                    dirty >> 6 & 0xe | 0x30000030 | dirty << 3 & 0x380, 504);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new TextActionLambda(label, enabled, onClick, $changed, $default);
        }
    }

    /**
     * Draws a 52-high row with label, optional description and a trailing switch. The row itself
     * passes checked, icon, role s3.i_2(2) and onChange to b1.c_2.b. Rows with selectable false
     * get a divider above.
     */
    public static final void ToggleRow(String label, boolean checked, g7.c_2 onChange, String description,
            boolean selectable, boolean icon, t1.e0 $composer, int $changed) {
        h7.k.f("label", label);
        h7.k.f("onChange", onChange);
        $composer.X(818180469);
        // Slots: label 1-2, checked 4-5, onChange 7-8, description 10-11, bits 13-14 fixed at
        // 0x6000 with no comparison, selectable 16-17 (compared only when the caller left it
        // clear), icon 19-20.
        int dirty = $changed | ($composer.f(label) ? 4 : 2) | ($composer.g(checked) ? 32 : 16)
                | ($composer.h(onChange) ? 256 : 128) | ($composer.f(description) ? 2048 : 1024) | 0x6000;
        int dirtyAll = (($changed & 0x30000) == 0 ? dirty | ($composer.g(selectable) ? 131072 : 65536) : dirty)
                | ($composer.g(icon) ? 1048576 : 524288);
        // This is the same 0x92493/599186 test as in SettingsItem, over bit 0 and seven slots; the
        // fixed fifth slot always reads as unchanged.
        if ($composer.O(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            if (!selectable) {
                $composer.W(292423874);
                q1.d3_2.c(w0.b_2.u(k2.n_2.a, 16, 0.0F, 2), 0.0F, palette.divider, $composer, 6, 2);
            } else {
                $composer.W(475279501);
            }
            $composer.p(false);
            k2.q_2 rowModifier = w0.b_2.t(
                    b1.c_2.b(w0.n1_2.d(w0.n1_2.a, 52, 0.0F, 2), checked, icon, new s3.i_2(2), onChange), 16,
                    description != null ? (float) 10 : 0);
            k2.h_2 centerVertically = k2.b_2.n;
            w0.j1_2 rowPolicy = w0.i1_2.a(w0.h_2.g(12), centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(rowModifier, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, rowPolicy, $composer);
            k3.d_2 setLocals = k3.f_2.e;
            t1.p_2.y(setLocals, locals, $composer);
            Integer keyHashBoxed = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, keyHashBoxed, $composer);
            k3.c_2 initNode = k3.f_2.h;
            t1.p_2.u($composer, initNode);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialized, $composer);
            $composer.W(1898626633);
            $composer.p(false);
            if (!(1.0F > 0.0)) {
                x0.a_2.a("invalid weight; must be greater than zero");
            }
            w0.w0_2 weight = new w0.w0_2(1.0F, true);
            w0.t_2 textPolicy = w0.s_2.a(w0.h_2.g(2), k2.b_2.p, $composer, 6);
            int textKeyHash = Long.hashCode($composer.T);
            t1.i1_2 textLocals = $composer.l();
            k2.q_2 textMaterialized = k2.a_2.c(weight, $composer);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            t1.p_2.y(setMeasurePolicy, textPolicy, $composer);
            t1.p_2.y(setLocals, textLocals, $composer);
            c3.a_2.u(textKeyHash, $composer, setKeyHash, $composer, initNode);
            t1.p_2.y(setModifier, textMaterialized, $composer);
            q1.z3_2.b(label, null, palette.text, q8.b_2.x(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    $composer, dirtyAll & 0xe | 0x6000, 0, 262122);
            // description's slot moves from bits 10-11 to 1-2 with >> 9.
            if (description != null) {
                $composer.W(2027033080);
                q1.z3_2.b(description, null, palette.textMuted, q8.b_2.x(14), null, null, 0L, null, q8.b_2.x(20), 0,
                        false, 0, 0, null, null, $composer, dirtyAll >> 9 & 0xe | 0x6000, 48, 260074);
            } else {
                $composer.W(-1586413805);
            }
            $composer.p(false);
            $composer.p(true);
            // Switch colors: palette values for the enabled states, theme tokens for the rest
            long checkedThumb = palette.background;
            // checkedTrack is passed twice to q1.u3_2 below, in the second and third positions.
            long checkedTrack = palette.text;
            long uncheckedThumb = palette.textMuted;
            long uncheckedTrack = palette.surfaceMuted;
            long uncheckedBorder = palette.border;
            // The icon colors and every disabled color come from s1.w_2 tokens. Each disabled
            // color is a token scaled by its s1.w_2 factor and then passed to r2.a0_2.i with the
            // scheme's p value, read again from localColorScheme for each color.
            long checkedIcon = q1.b0_2.c(s1.w_2.p, $composer);
            long uncheckedIcon = q1.b0_2.c(s1.w_2.w, $composer);
            long disabledCheckedThumbBase = q1.b0_2.c(s1.w_2.a, $composer);
            long disabledCheckedThumbFaded = r2.u_2.b(s1.w_2.b, disabledCheckedThumbBase);
            t1.h2_2 localColorScheme = q1.b0_2.a;
            long disabledCheckedThumb = r2.a0_2.i(disabledCheckedThumbFaded,
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            long disabledCheckedTrackBase = q1.b0_2.c(s1.w_2.e, $composer);
            float disabledTrackAlpha = s1.w_2.f;
            long disabledCheckedTrack = r2.a0_2.i(r2.u_2.b(disabledTrackAlpha, disabledCheckedTrackBase),
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            long clearColor = r2.u_2.f;
            long disabledCheckedIconBase = q1.b0_2.c(s1.w_2.c, $composer);
            long disabledCheckedIcon = r2.a0_2.i(r2.u_2.b(s1.w_2.d, disabledCheckedIconBase),
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            long disabledUncheckedThumbBase = q1.b0_2.c(s1.w_2.g, $composer);
            long disabledUncheckedThumb = r2.a0_2.i(r2.u_2.b(s1.w_2.h, disabledUncheckedThumbBase),
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            long disabledUncheckedTrack = r2.a0_2.i(r2.u_2.b(disabledTrackAlpha, q1.b0_2.c(s1.w_2.k, $composer)),
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            long disabledUncheckedBorder = r2.a0_2.i(r2.u_2.b(disabledTrackAlpha, q1.b0_2.c(s1.w_2.l, $composer)),
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            long disabledUncheckedIconBase = q1.b0_2.c(s1.w_2.i, $composer);
            long disabledUncheckedIcon = r2.a0_2.i(r2.u_2.b(s1.w_2.j, disabledUncheckedIconBase),
                    ((q1.a0_2) $composer.j(localColorScheme)).p);
            // dirtyAll >> 3 & 0xe moves checked from bits 4-5 to 1-2, and 0xe000 & dirtyAll >> 6
            // moves icon from 19-20 to 13-14. selectable's bits land in 10-11 and are masked out.
            q1.x3_2.a(checked, null, icon,
                    new q1.u3_2(checkedThumb, checkedTrack, checkedTrack, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, clearColor,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    $composer, dirtyAll >> 3 & 0xe | 0x30 | 0xe000 & dirtyAll >> 6);
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new ToggleRowLambda(label, checked, onChange, description, selectable, icon, $changed);
        }
    }

    /**
     * Draws a 48-high row padded 8. It shows a 44-size back control when onBack is non-null and a
     * weighted title column when title is non-null, with a w0.b_2.d placeholder otherwise. A
     * 44-size action control built from action.onClick follows when action is non-null.
     */
    public static final void AppBar(String title, g7.a_2 onBack, BarAction action, t1.e0 $composer, int $changed,
            int $default) {
        $composer.X(1890324800);
        int titleDefault = $default & 1;
        int dirty;
        String titleArg;
        if (titleDefault != 0) {
            dirty = $changed | 6;
            titleArg = title;
        } else {
            titleArg = title;
            dirty = $changed | ($composer.f(title) ? 4 : 2);
        }
        // onBack has no default bit and is compared on every call. null is accepted and only
        // leaves out the back control.
        int dirtyWithBack = dirty | ($composer.h(onBack) ? 32 : 16);
        int actionDefault = $default & 4;
        int dirtyWithAction;
        BarAction actionArg;
        if (actionDefault != 0) {
            dirtyWithAction = dirtyWithBack | 0x180;
            actionArg = action;
        } else {
            actionArg = action;
            dirtyWithAction = dirtyWithBack | ($composer.f(action) ? 256 : 128);
        }
        // Slots 4 and 5 (bits 10-11 and 13-14) are filled with 0x6c00 without comparison. The test
        // below then depends only on bit 0, title, onBack and action.
        int dirtyAll = dirtyWithAction | 0x6c00;
        if ($composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // $default bit 1 leaves title null and bit 4 leaves action null. Screen passes 28,
            // which sets bit 4 but not bit 1.
            if (titleDefault != 0) {
                titleArg = null;
            }
            if (actionDefault != 0) {
                actionArg = null;
            }
            ColorScheme palette = AppThemeKt.currentPalette($composer);
            k2.q_2 barModifier = w0.n1_2.d(w0.n1_2.a, 48, 0.0F, 2);
            float padding = 8;
            k2.q_2 paddedBar = w0.b_2.u(barModifier, padding, 0.0F, 2);
            k2.h_2 centerVertically = k2.b_2.n;
            w0.j1_2 rowPolicy = w0.i1_2.a(w0.h_2.a, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.T);
            t1.i1_2 locals = $composer.l();
            k2.q_2 materialized = k2.a_2.c(paddedBar, $composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, rowPolicy, $composer);
            k3.d_2 setLocals = k3.f_2.e;
            t1.p_2.y(setLocals, locals, $composer);
            Integer keyHashBoxed = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, keyHashBoxed, $composer);
            k3.c_2 initNode = k3.f_2.h;
            t1.p_2.u($composer, initNode);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialized, $composer);
            k2.n_2 base = k2.n_2.a;
            if (onBack != null) {
                $composer.W(352032559);
                // dirtyAll >> 3 & 0xe moves onBack's slot from bits 4-5 to 1-2 for the first
                // argument of d3_2.d.
                q1.d3_2.d(onBack, w0.n1_2.g(base, 44), false, null, null,
                        e2.m_2.d(-524028963, new TopBarActions(palette, 0), $composer), $composer,
                        dirtyAll >> 3 & 0xe | 0x180030, 60);
                $composer.p(false);
            } else {
                $composer.W(352231486);
                $composer.p(false);
            }
            if (titleArg != null) {
                $composer.W(352291440);
                // The title column's first padding value is padding (8) when onBack is null, and 0
                // when a back control precedes it.
                k2.q_2 titleBox = w0.b_2.w(w0.k1_2.a(), onBack == null ? padding : 0, 0.0F, 0.0F, 0.0F, 14);
                w0.t_2 titleColumnPolicy = w0.s_2.a(w0.h_2.c, k2.b_2.p, $composer, 0);
                int titleColumnKeyHash = Long.hashCode($composer.T);
                t1.i1_2 titleColumnLocals = $composer.l();
                k2.q_2 titleColumnMaterialized = k2.a_2.c(titleBox, $composer);
                $composer.Z();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.j0();
                }
                t1.p_2.y(setMeasurePolicy, titleColumnPolicy, $composer);
                t1.p_2.y(setLocals, titleColumnLocals, $composer);
                c3.a_2.u(titleColumnKeyHash, $composer, setKeyHash, $composer, initNode);
                t1.p_2.y(setModifier, titleColumnMaterialized, $composer);
                w0.j1_2 titleRowPolicy = w0.i1_2.a(w0.h_2.g(padding), centerVertically, $composer, 54);
                int titleRowKeyHash = Long.hashCode($composer.T);
                t1.i1_2 titleRowLocals = $composer.l();
                k2.q_2 titleRowMaterialized = k2.a_2.c(base, $composer);
                $composer.Z();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.j0();
                }
                t1.p_2.y(setMeasurePolicy, titleRowPolicy, $composer);
                t1.p_2.y(setLocals, titleRowLocals, $composer);
                c3.a_2.u(titleRowKeyHash, $composer, setKeyHash, $composer, initNode);
                t1.p_2.y(setModifier, titleRowMaterialized, $composer);
                long color = palette.text;
                long fontSize = q8.b_2.x(20);
                z3.k fontWeight = z3.k.h;
                if (!(1.0F > 0.0)) {
                    x0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0 here comes with false, unlike the true used by the other weighted
                // children in this class.
                w0.w0_2 weight = new w0.w0_2(1.0F, false);
                Object remembered = $composer.L();
                if (remembered == t1.j_2.a) {
                    remembered = new b1.b_2(18);
                    $composer.g0(remembered);
                }
                q1.z3_2.b(titleArg, s3.o_2.a(weight, false, (g7.c_2) remembered), color, fontSize, fontWeight, null,
                        0L, null, 0L, 0, false, 1, 0, null, null, $composer, dirtyAll & 0xe | 0x180000, 24576,
                        245672);
                // The W/p(false) pairs with nothing between them are empty groups. The following
                // p(true) calls close the title row and then the title column, and the last
                // p(false) closes the W that opened this branch.
                $composer.W(-1184627886);
                $composer.p(false);
                $composer.p(true);
                $composer.W(994051734);
                $composer.p(false);
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.W(353296491);
                // Without a title, w0.b_2.d with the same w0.k1_2.a() modifier takes the title
                // column's place in the row.
                w0.b_2.d(w0.k1_2.a(), $composer);
                $composer.p(false);
            }
            if (actionArg != null) {
                $composer.W(353379788);
                // The action control uses actionArg.onClick, with HeaderWidget mode 1 holding
                // actionArg and the palette as its content. Its flag word is fixed rather than
                // derived from dirtyAll.
                q1.d3_2.d(actionArg.onClick, w0.n1_2.g(base, 44), false, null, null,
                        e2.m_2.d(1423351061, new HeaderWidget(1, actionArg, palette), $composer), $composer, 1572912,
                        60);
                $composer.p(false);
            } else {
                $composer.W(353550846);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1.l1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new d1.b3_2(titleArg, onBack, actionArg, $changed, $default, 2);
        }
    }

    /**
     * Draws a preview placeholder: a rounded frame, two text lines and a dot in the lower right corner.
     */
    public static final void drawLoadingPlaceholder(t2.d_2 drawScope, ColorScheme palette) {
        // The long from d() is split into two floats: the high 32 bits give width and the low 32
        // give height. d() is called once for each.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
        // First fills the whole area with palette.backgroundAlt; each later shape is drawn over it
        // in call order.
        t2.d_2.E(drawScope, palette.backgroundAlt, 0L, 0L, 0.0F, 126);
        // All sizes scale with the area. Example for 200 by 100: inset is 16, and the frame sits
        // at (16, 16) with size 168 by 68 and corner radius 12.
        float inset = width * 0.08F;
        long frameColor = palette.background;
        // Each offset, size and corner value packs two floats into one long, x or width in the
        // high 32 bits and y or height in the low 32. The & 0xffffffffL keeps a negative low
        // float's sign extension from overwriting the high half.
        long frameOffset = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
        float two = 2;
        float doubleInset = two * inset;
        // When height is below 2 × inset, that is below 0.16 × width, the packed frame height is
        // negative.
        long frameSize = (long) Float.floatToRawIntBits(width - doubleInset) << 32
                | Float.floatToRawIntBits(height - doubleInset) & 0xffffffffL;
        float frameRadius = 0.06F * width;
        long frameCorner = (long) Float.floatToRawIntBits(frameRadius) << 32
                | Float.floatToRawIntBits(frameRadius) & 0xffffffffL;
        t2.f_2 fill = t2.f_2.b;
        drawScope.N(frameColor, frameOffset, frameSize, frameCorner, fill);
        // Text lines are 5% of height tall, with a corner radius of half that. For 200 by 100,
        // lineHeight is 5 and the radius 2.5, and the first line sits at (32, 32) with size 80 by
        // 5.
        float lineHeight = 0.05F * height;
        long lineColor = palette.textMuted;
        long firstLineOffset = (long) Float.floatToRawIntBits(doubleInset) << 32
                | Float.floatToRawIntBits(doubleInset) & 0xffffffffL;
        long firstLineSize = (long) Float.floatToRawIntBits(0.4F * width) << 32
                | Float.floatToRawIntBits(lineHeight) & 0xffffffffL;
        float lineRadius = lineHeight / two;
        drawScope.N(lineColor, firstLineOffset, firstLineSize,
                (long) Float.floatToRawIntBits(lineRadius) << 32 | Float.floatToRawIntBits(lineRadius) & 0xffffffffL,
                fill);
        // The second line starts two line heights lower and is shorter. At 200 by 100 it sits at
        // (32, 42) with size 56 by 5.
        drawScope.N(palette.textMuted,
                (long) Float.floatToRawIntBits(doubleInset) << 32
                        | Float.floatToRawIntBits(two * lineHeight + doubleInset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.28F * width) << 32 | Float.floatToRawIntBits(lineHeight) & 0xffffffffL,
                (long) Float.floatToRawIntBits(lineRadius) << 32 | Float.floatToRawIntBits(lineRadius) & 0xffffffffL,
                fill);
        long dotColor = palette.accent;
        // The dot sits inset × 2.4 in from the right and bottom. At 200 by 100 that is 38.4,
        // giving (161.6, 61.6), and height × 0.08 = 8 is passed right after the color.
        float dotInset = inset * 2.4F;
        t2.d_2.u(drawScope, dotColor, height * 0.08F,
                (long) Float.floatToRawIntBits(width - dotInset) << 32
                        | Float.floatToRawIntBits(height - dotInset) & 0xffffffffL,
                120);
    }
}
