/*
 * Builds either the add-context menu or the permission sheet on each recomposition, depending on
 * kind, which is fixed by the constructor that ran. Both branches read the same three captured
 * values: callback is wrapped into click handlers, selected decides which permission mode is
 * described or marked, and style supplies a color. Click handlers are kept in the composer and
 * rebuilt only when composer.f reports a captured input as changed or the stored slot equals
 * t1.j_2.a. When the composer.O check fails, either branch only calls composer.R.
 */
package app.chat;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.chat.util.ChatStateUtils;
import app.compose.geometry.Insets;
import app.icons.ColorScheme;
import app.icons.SettingsFlows;
import app.settings.NavigationCallback;
import app.dordalio.Factory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas. Kind 0 fills a menu panel with the add-context entries (camera,
 * photos, files) and the permission row; kind 1 fills a modal bottom sheet with the permission
 * heading and one row per {@link PermissionMode}.
 */
public final class ContextMenuContent implements Function3 {
    /**
     * 0 is set by the (callback, style, selected) constructor and takes the menu branch; any other
     * value takes the sheet branch, and the other constructor sets 1.
     */
    public final int kind;
    /**
     * Never called directly here: the menu wraps it in NavigationCallback with a tag per row, and
     * the sheet wraps it in MultiTaskAction together with the row's mode.
     */
    public final Function1 callback;
    public final ColorScheme style;
    /**
     * Compared by reference with each mode in the sheet, so a null selection marks no row; in the
     * menu, its info label becomes the permission row's description.
     */
    public final PermissionMode selected;

    /**
     * Argument order alone chooses between the two constructors, and so which branch invoke takes.
     */
    public ContextMenuContent(Function1 callback, ColorScheme style, PermissionMode selected) {
        this.kind = 0;
        this.callback = callback;
        this.style = style;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                w0.u_2 aboveComposer = (w0.u_2) scope;
                t1.e0 composer = (t1.e0) p1;
                int $changed = (Integer) p2;

                h7.k.f("$this$MenuPanel", aboveComposer);
                // Passes $changed & 1 and whether $changed & 0x11 differs from 16; for $changed =
                // 16 the second value is false, while for 17 or 0 it is true.
                if (composer.O($changed & 1, ($changed & 0x11) != 16)) {
                    x2.f_2 icon = (x2.f_2) SettingsFlows.cameraFlow.getValue();
                    String string = AppHelpers.getStringRes(R.string.chat_addContextCamera, composer);
                    Function1 callback = this.callback;
                    boolean changed = composer.f(callback);
                    Object click = composer.L();
                    Object empty = t1.j_2.a;
                    // A new NavigationCallback with tag 13 is built and stored through g0 only
                    // when composer.f(callback) is true or L() returns t1.j_2.a; otherwise the
                    // stored handler is reused.
                    if (changed || click == empty) {
                        click = new NavigationCallback(callback, 13);
                        composer.g0(click);
                    }
                    // The three add-context rows differ only in icon flow, string resource and
                    // handler tag (13, 14, 15), and all pass a null description and 4 as the last
                    // argument.
                    PanelsKt.showIconItem(icon, string, null, (g7.a_2) click, composer, 0, 4);

                    icon = (x2.f_2) SettingsFlows.photosFlow.getValue();
                    string = AppHelpers.getStringRes(R.string.chat_addContextPhotos, composer);
                    // Each later row repeats the check against the same callback, so one changed
                    // callback rebuilds all four handlers.
                    changed = composer.f(callback);
                    click = composer.L();
                    if (changed || click == empty) {
                        click = new NavigationCallback(callback, 14);
                        composer.g0(click);
                    }
                    PanelsKt.showIconItem(icon, string, null, (g7.a_2) click, composer, 0, 4);

                    icon = (x2.f_2) SettingsFlows.filesFlow.getValue();
                    string = AppHelpers.getStringRes(R.string.chat_addContextFiles, composer);
                    changed = composer.f(callback);
                    click = composer.L();
                    if (changed || click == empty) {
                        click = new NavigationCallback(callback, 15);
                        composer.g0(click);
                    }
                    PanelsKt.showIconItem(icon, string, null, (g7.a_2) click, composer, 0, 4);

                    composer.W(-1039977723);
                    composer.p(false);
                    // Passes style.accent, the only use of accent in this branch.
                    q1.d3_2.c(w0.b_2.t(k2.n_2.a, 20, 4), 0.0F, style.accent, composer, 6, 2);

                    icon = (x2.f_2) SettingsFlows.permissionFlow.getValue();
                    string = AppHelpers.getStringRes(R.string.chat_permRow, composer);
                    // Resolves the selected mode's label resource through getPermissionModeInfo,
                    // so this row's second text follows selected.
                    String desc = AppHelpers.getStringRes(ChatStateUtils.getPermissionModeInfo(selected).label, composer);
                    changed = composer.f(callback);
                    click = composer.L();
                    if (changed || click == empty) {
                        click = new NavigationCallback(callback, 16);
                        composer.g0(click);
                    }
                    // Unlike the three rows above, this row passes desc instead of null and 0 as
                    // the last argument.
                    PanelsKt.showIconItem(icon, string, desc, (g7.a_2) click, composer, 0, 0);
                } else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
            // Taken for kind 1 and for any other non-zero kind.
            default: {
                w0.u_2 sheetScope = (w0.u_2) scope;
                t1.e0 composer = (t1.e0) p1;
                int $changed = (Integer) p2;

                h7.k.f("$this$ModalBottomSheet", sheetScope);
                // These are the same two values the menu branch computes inline, held in locals
                // here for the O call.
                boolean dirty = ($changed & 0x11) != 16;
                int skipBit = $changed & 1;
                k3.e2_2 applier = composer.a;
                if (composer.O(skipBit, dirty)) {
                    // Outer column with bottom padding
                    w0.y_2 baseModifier = w0.n1_2.a;
                    // The value 24 serves twice: as the column's bottom padding and as the first
                    // size given to the heading modifier.
                    float padding = 24;
                    k2.q_2 columnModifier = w0.b_2.w(baseModifier, 0.0F, 0.0F, 0.0F, padding, 7);
                    w0.c_2 arrangement = w0.h_2.c;
                    k2.g_2 alignment = k2.b_2.p;
                    w0.t_2 measurePolicy = w0.s_2.a(arrangement, alignment, composer, 0);
                    // T is hashed once here, and the result is set on the node below through
                    // setCompositeKeyHash.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    t1.i1_2 locals = composer.l();
                    k2.q_2 materialized = k2.a_2.c(columnModifier, composer);
                    k3.g_2.a.getClass();
                    k3.e_2 constructor = k3.f_2.b;
                    composer.Z();
                    // A new node comes from constructor when composer.S is true; otherwise j0 is
                    // called. Either way, the setters below then run.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    // The setters run in the order measure policy, locals, key hash, node set and
                    // modifier; the list column repeats exactly this order with its own values.
                    k3.d_2 setMeasurePolicy = k3.f_2.f;
                    t1.p_2.y(setMeasurePolicy, measurePolicy, composer);
                    k3.d_2 setLocals = k3.f_2.e;
                    t1.p_2.y(setLocals, locals, composer);
                    Integer keyHash = compositeKeyHash;
                    k3.d_2 setCompositeKeyHash = k3.f_2.g;
                    t1.p_2.y(setCompositeKeyHash, keyHash, composer);
                    k3.c_2 nodeSet = k3.f_2.h;
                    t1.p_2.u(composer, nodeSet);
                    k3.d_2 setModifier = k3.f_2.d;
                    t1.p_2.y(setModifier, materialized, composer);

                    // Heading
                    String title = AppHelpers.getStringRes(R.string.chat_permRow, composer);
                    // Despite the variable name, the heading color is style.text, not
                    // style.accent.
                    long accent = style.text;
                    // 17 goes through ChatStateUtils.packIntAsFloat to give the long value that
                    // the text call receives as fontSize.
                    long fontSize = ChatStateUtils.packIntAsFloat(17);
                    z3.k weight = z3.k.h;
                    k2.n_2 modifier = k2.n_2.a;
                    k2.q_2 titleModifier = w0.b_2.t(modifier, padding, 12);
                    Object key = composer.L();
                    Object empty = t1.j_2.a;
                    // Factory(28) is created only when the slot equals t1.j_2.a, so one instance
                    // serves every later recomposition; it depends on no captured value.
                    if (key == empty) {
                        key = new Factory(28);
                        composer.g0(key);
                    }
                    q1.z3_2.b(title, s3.o_2.a(titleModifier, false, (Function1) key), accent, fontSize, weight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);

                    // Column with one row per permission mode
                    k2.q_2 listModifier = s3.o_2.a(modifier, false, new Insets(0));
                    // Reuses the outer arrangement and alignment, so both columns get policies
                    // built from the same inputs.
                    w0.t_2 listPolicy = w0.s_2.a(arrangement, alignment, composer, 0);
                    int listKeyHash = Long.hashCode(composer.T);
                    t1.i1_2 listLocals = composer.l();
                    k2.q_2 listMaterialized = k2.a_2.c(listModifier, composer);
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    t1.p_2.y(setMeasurePolicy, listPolicy, composer);
                    t1.p_2.y(setLocals, listLocals, composer);
                    t1.p_2.y(setCompositeKeyHash, listKeyHash, composer);
                    t1.p_2.u(composer, nodeSet);
                    t1.p_2.y(setModifier, listMaterialized, composer);
                    composer.W(-428091330);
                    // Rows follow the iteration order of PermissionMode.values, which the cast
                    // requires to be Iterable.
                    for (PermissionMode mode : (Iterable<PermissionMode>) PermissionMode.values) {
                        boolean isSelected = mode == selected;
                        Function1 callback = this.callback;
                        // The non-short-circuit | makes composer.d(mode.ordinal()) run for every
                        // row, whether or not composer.f(callback) is true.
                        boolean changed = composer.f(callback) | composer.d(mode.ordinal());
                        Object click = composer.L();
                        if (changed || click == empty) {
                            // Each row's handler holds its own mode, so clicking a row hands that
                            // mode, not selected, to the action.
                            click = new MultiTaskAction(1, callback, mode);
                            composer.g0(click);
                        }
                        ChatStateUtils.PermissionModeItem(mode, isSelected, (kotlin.jvm.functions.Function0) click, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets kind 1, so invoke takes the default sheet branch.
     */
    public ContextMenuContent(ColorScheme style, PermissionMode selected, Function1 callback) {
        this.kind = 1;
        this.style = style;
        this.selected = selected;
        this.callback = callback;
    }
}
