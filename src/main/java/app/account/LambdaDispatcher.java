/*
 * Implements one three-argument callable whose behaviour is chosen by the integer kind fixed at
 * construction, with the single captured object cast to whatever that branch needs. Kinds 0, 4, 5
 * and 6 run inside a composer group, cache helper objects in remembered slots and return a
 * modifier. Kinds 1 and 2 emit a text button label or a support settings row, or skip the group.
 * Kind 3 applies a text selection change, and kind 7 computes a proportional size. Kind 8 and up
 * react to a throwable by forwarding it, cancelling or disposing. Callers must pass argument types
 * matching the kind, or a cast throws ClassCastException.
 */
package app.account;

import ai.fenrazo.app.R;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.AppHelpers;
import app.auth.TextFieldState;
import app.chat.DispatchLambda;
import app.chat.util.ChatStateUtils;
import app.compose.lambdas.ComposeLambda;
import app.flow.TextBlock;
import app.icons.SettingsFlows;
import app.settings.SettingsSection2;
import app.text.resources.Snapshot;
import app.dordalio.AnimationSpecs;
import app.dordalio.ClassifierSession;
import app.dordalio.ItemHost;
import app.dordalio.Priority;
import app.dordalio.StateWriter;
import app.ui.AppThemeKt;
import app.ui.ComposeWidgets;
import checks.Equality;
import context.Handler2;
import core.Unit;
import coroutines.CoroutineScopeRef;
import functions.Action;
import functions.Body;
import functions.ComposableBlock;
import geometry.PointerDelegate;
import input.PointerEvent;
import input.PointerInput;
import insets.LocalWindowInsets;
import insets.ModifierChain;
import insets.WindowInsets;
import locals.LocalStateKeys;
import modifier.EmptyAnimation;
import modifier.LayoutModifier;
import modifier.Modifier2;
import ranges.Range;
import rows.SettingRowData;
import runtime.ComposeRemember;
import runtime.Composer;
import runtime.Density;
import runtime.EmptyMarker;
import runtime.Sentinels;
import scopes.ButtonScope;
import scopes.GroupScope;
import state.StateHolder;
import styles.TextStyle;
import sync.CancellableCont;
import sync.SubscriptionHolder;
import sync.Token;
import transition.TransitionSpec;
import units.PackedValue;
import units.ViewContext;

/** Shared three-argument lambda; {@code kind} selects which body runs. */
public final class LambdaDispatcher implements ComposableBlock {
    /**
     * Kinds 0 to 10 have their own branch, and any other value reaches the default branch, which
     * disposes a subscription.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the kind expects.
     */
    public final Object captured;

    public LambdaDispatcher(int i, Object p) {
        this.kind = i;
        this.captured = p;
    }

    /**
     * The meaning of p0, p1 and p2 depends on kind: a modifier or scope, a composer and change
     * flags for the composable kinds; indices or sizes for kinds 3 and 7; a throwable and context
     * for the last kinds.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // rememberedValue returns this sentinel when a slot holds nothing yet, so each remember
        // step compares against it to decide whether to create and store a value.
        Object scopeToken = Sentinels.EMPTY;

        switch (this.kind) {
            case 0: {
                ViewState screenState = (ViewState) this.captured;
                final Modifier2 contentModifier = (Modifier2) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                // Every startGroup must be closed by endGroup before returning, and the remembered
                // slots are read in the same order on each pass so each read lands on the same
                // slot.
                composer.startGroup(-102778667);
                Object scope = composer.rememberedValue();
                if (scope == scopeToken) {
                    scope = ComposeRemember.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(scope);
                }
                final CoroutineScopeRef scopeRef = (CoroutineScopeRef) scope;

                // A state holder starting at null; the effect block and the pointer handler below
                // both receive this same instance.
                Object holderToken = composer.rememberedValue();
                if (holderToken == scopeToken) {
                    holderToken = ComposeRemember.rememberState(null);
                    composer.updateRememberedValue(holderToken);
                }
                final Density densityPathHolder = (Density) holderToken;
                final Density childDensity = ComposeRemember.rememberDensity(screenState, composer);
                // Keyed on a constant null, so the effect block is normally built once, when the
                // slot is still empty.
                boolean keyChanged = composer.changed((Object) null);
                Object effectToken = composer.rememberedValue();
                if (keyChanged || effectToken == scopeToken) {
                    effectToken = new DensityBlock(densityPathHolder, 2);
                    composer.updateRememberedValue(effectToken);
                }
                Body effectBlock = (Body) effectToken;
                ComposeRemember.rememberEffect(null, effectBlock, composer);
                Object boxKey = null;
                // Uses | rather than || so every changed call runs on every pass and the slot
                // sequence stays the same; the handler is rebuilt when the scope instance or
                // childDensity changes.
                boolean boxChanged = composer.changedInstance(scopeRef) | composer.changed(boxKey) | composer.changed(childDensity);
                Object boxToken = composer.rememberedValue();
                if (boxChanged || boxToken == scopeToken) {
                    boxToken = new PointerHandler(scopeRef, densityPathHolder, childDensity);
                    composer.updateRememberedValue(boxToken);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) boxToken;
                final Modifier2 mod = PointerInput.pointerInput(EmptyAnimation.INSTANCE, boxKey, handler);
                composer.endGroup(false);
                return mod;
            }

            case 1: {
                String label = (String) this.captured;
                ButtonScope $this$lyTextButton = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                Equality.checkParameter("$this$TextButton", $this$lyTextButton);
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: changed = 16 gives 16 & 0x11 = 16, so false, while 17 or 0 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Draws the captured label in the palette accent colour at size 16, converted
                    // by packIntAsFloat.
                    TextBlock.show(label, null, AppThemeKt.currentPalette(composer).accent, ChatStateUtils.packIntAsFloat(16), TextStyle.DEFAULT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Body actionBody = (Body) this.captured;
                GroupScope $this$LyGroup = (GroupScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                Equality.checkParameter("$this$LyGroup", $this$LyGroup);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = AppHelpers.getStringRes(R.string.account_support, composer);
                    SettingRowData rowData = (SettingRowData) SettingsFlows.supportItem.getValue();
                    // The row action is resolved from the captured body for the SUPPORT section,
                    // and rowData is read from the shared supportItem flow.
                    Action actionValue = (Action) actionBody.resolve(SettingsSection2.SUPPORT);
                    ComposeWidgets.SettingsItem(title, null, null, true, null, rowData, actionValue, composer, 3072, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                TextFieldState fieldState = (TextFieldState) this.captured;
                // Kind 3 receives a proposed selection start and end plus a commit flag.
                int selStart = ((Integer) p0).intValue();
                int selEnd = ((Integer) p1).intValue();
                boolean isCommit = ((Boolean) p2).booleanValue();

                // Offsets are mapped through offsetMapping only when isCommit is false; committed
                // offsets are used as given.
                if (!isCommit) {
                    selStart = fieldState.offsetMapping.transform(selStart);
                }
                if (!isCommit) {
                    selEnd = fieldState.offsetMapping.transform(selEnd);
                }
                // A disabled field rejects the change only after the mapping, so mapping still
                // runs for disabled fields.
                if (!fieldState.enabled) {
                    return false;
                }
                // The selection is packed as start in the high and end in the low 32 bits.
                if (selStart != (int) (fieldState.value.selection >> 32)
                        || selEnd != (int) (fieldState.value.selection & 0xFFFFFFFFL)) {
                    // Ordering start and end lets a reversed selection such as (7, 3) be
                    // bounds-checked as 3..7.
                    int lo = Math.min(selStart, selEnd);
                    int hi = Math.max(selStart, selEnd);
                    // For text "abc" (length 3), the selection (1, 4) gives hi = 4 > 3, so editing
                    // and selection mode are switched off and false is returned.
                    if (lo < 0 || hi > fieldState.value.text.text.length()) {
                        fieldState.host.setEditing(false);
                        fieldState.host.setSelectionMode(SelectionMode.None);
                        return false;
                    }
                    // A non-committed, non-empty range keeps editing and marks the host dirty; a
                    // collapsed or committed selection ends editing instead.
                    if (!isCommit && selStart != selEnd) {
                        fieldState.host.markDirty(true);
                    } else {
                        fieldState.host.setEditing(false);
                        fieldState.host.setSelectionMode(SelectionMode.None);
                    }
                    // Submits a snapshot with the unchanged text and the new range, keeping the
                    // given start/end order, then reports true.
                    fieldState.editor.session.submit(new Snapshot(fieldState.value.text, Range.of(selStart, selEnd), null));
                    return true;
                }
                // Reached when the mapped selection equals the packed current one, e.g. stored (3L
                // << 32) | 7 against new (3, 7).
                return false;
            }

            case 4: {
                ClassifierSession kb = (ClassifierSession) this.captured;
                Modifier2 mod2 = (Modifier2) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                composer.startGroup(-1914520728);
                // The ambient value is read on every pass so composer.changed(lc) below can
                // rebuild the writer when it changes.
                ViewContext lc = (ViewContext) composer.consume(LocalStateKeys.ambientDensity);
                Object holder = composer.rememberedValue();
                if (holder == scopeToken) {
                    // The holder starts at PackedValue(0L) and is created once; the task and
                    // writer below share it.
                    holder = ComposeRemember.rememberState(new PackedValue(0L));
                    composer.updateRememberedValue(holder);
                }
                Density densityState = (Density) holder;
                boolean kbChanged = composer.changedInstance(kb);
                Object tokenKb = composer.rememberedValue();
                if (kbChanged || tokenKb == scopeToken) {
                    // Rebuilt only when a different kb instance arrives, so the task always refers
                    // to the current session.
                    tokenKb = new ActionTask(16, kb, densityState);
                    composer.updateRememberedValue(tokenKb);
                }
                Action stateMapper = (Action) tokenKb;
                boolean lcChanged = composer.changed(lc);
                Object tokenLc = composer.rememberedValue();
                if (lcChanged || tokenLc == scopeToken) {
                    tokenLc = new StateWriter(lc, densityState, 0);
                    composer.updateRememberedValue(tokenLc);
                }
                Body mapperFn = (Body) tokenLc;
                final TransitionSpec spec = AnimationSpecs.DEFAULT;
                // The task and the writer are wrapped together in a ComposeLambda of kind 7 and
                // layered onto the incoming modifier.
                Modifier2 mod2b = LayoutModifier.combine(mod2, new ComposeLambda(7, stateMapper, mapperFn));
                composer.endGroup(false);
                return mod2b;
            }

            case 5: {
                ItemHost session2 = (ItemHost) this.captured;
                Modifier2 modMain = (Modifier2) p0;
                Composer ctx2 = (Composer) p1;
                ((Integer) p2).intValue();

                // Same steps as kind 4 under its own group key, with ActionTask kind 17 and
                // StateWriter mode 2.
                ctx2.startGroup(1980580247);
                ViewContext vc = (ViewContext) ctx2.consume(LocalStateKeys.ambientDensity);
                Object densityHolder = ctx2.rememberedValue();
                if (densityHolder == scopeToken) {
                    densityHolder = ComposeRemember.rememberState(new PackedValue(0L));
                    ctx2.updateRememberedValue(densityHolder);
                }
                Density densityState2 = (Density) densityHolder;
                boolean sessionChanged = ctx2.changedInstance(session2);
                Object sessionKeyToken = ctx2.rememberedValue();
                if (sessionChanged || sessionKeyToken == scopeToken) {
                    sessionKeyToken = new ActionTask(17, session2, densityState2);
                    ctx2.updateRememberedValue(sessionKeyToken);
                }
                Action densityBody = (Action) sessionKeyToken;
                boolean vcChanged = ctx2.changed(vc);
                Object vcToken = ctx2.rememberedValue();
                if (vcChanged || vcToken == scopeToken) {
                    vcToken = new StateWriter(vc, densityState2, 2);
                    ctx2.updateRememberedValue(vcToken);
                }
                Body mapperFn2 = (Body) vcToken;
                final TransitionSpec spec2 = AnimationSpecs.DEFAULT;
                Modifier2 result = LayoutModifier.combine(modMain, new ComposeLambda(7, densityBody, mapperFn2));
                ctx2.endGroup(false);
                return result;
            }

            case 6: {
                Action inner = (Action) this.captured;
                Modifier2 outer = (Modifier2) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                composer.startGroup(-756081143);
                StateHolder stateHolder = null;
                // Insets provided by the composition are used directly; only when none are
                // provided is a local holder remembered.
                WindowInsets provided = (WindowInsets) composer.consume(LocalWindowInsets.KEY);
                // The two branches open different group keys, so the composer treats a switch
                // between them as a structure change and never mixes their slots.
                if (provided != null) {
                    composer.startGroup(-1604682242);
                } else {
                    composer.startGroup(-1604549624);
                    Object holderRef = composer.rememberedValue();
                    if (holderRef == scopeToken) {
                        holderRef = new StateHolder();
                        composer.updateRememberedValue(holderRef);
                    }
                    stateHolder = (StateHolder) holderRef;
                }
                // Closes the inner branch group; the outer group is closed after the modifier
                // chain is built.
                composer.endGroup(false);
                // stateHolder is null whenever provided is non-null, so exactly one of the two is
                // set.
                Modifier2 modified = ModifierChain.apply(EmptyAnimation.INSTANCE, stateHolder, provided, true, null, inner);
                composer.endGroup(false);
                return modified;
            }

            case 7: {
                // Kind 7 returns index * avail / total, e.g. index 2, avail 300, total 4 gives
                // 150.
                int[] outputSizes = (int[]) this.captured;
                int index = ((Integer) p0).intValue();
                int total = ((Integer) p1).intValue();
                int avail = ((Integer) p2).intValue();

                // With total 0 the space is split evenly over the captured array, e.g. avail 300
                // over 3 entries gives 100.
                if (total == 0) {
                    return avail / outputSizes.length;
                }
                // The product is taken in long so large values such as 100000 * 100000 do not
                // overflow int before dividing.
                return (int) (((long) index * (long) avail) / total);
            }

            case 8: {
                DispatchLambda lambda = (DispatchLambda) this.captured;
                Throwable cause = (Throwable) p0;
                Handler2 ctx = (Handler2) p2;

                // Only the throwable is forwarded; the other two arguments are ignored.
                lambda.invoke(cause);
                return Unit.INSTANCE;
            }

            case 9: {
                ScrollHolder holder = (ScrollHolder) this.captured;
                PointerEvent evtPrev = (PointerEvent) p0;
                PointerEvent evtDelta = (PointerEvent) p1;
                PointerDelegate ret = (PointerDelegate) p2;

                // Only the second event's timestamp is used, applied at DEFAULT priority.
                holder.target.update(evtDelta.timestamp, Priority.DEFAULT);
                return Unit.INSTANCE;
            }

            case 10: {
                CancellableCont resumer = (CancellableCont) this.captured;
                Throwable offset = (Throwable) p0;
                kotlin.Unit parent = (kotlin.Unit) p1;
                Handler2 ctx = (Handler2) p2;

                // The resumer's state field is cleared through its atomic updater before it is
                // cancelled with no cause.
                CancellableCont.STATE_UPDATER.set(resumer, null);
                resumer.cancelInternal(null);
                return Unit.INSTANCE;
            }

            default: {
                SubscriptionHolder holder = (SubscriptionHolder) this.captured;
                Throwable ex = (Throwable) p0;
                kotlin.Unit ignored = (kotlin.Unit) p1;
                Handler2 scope2 = (Handler2) p2;

                // Any kind outside 0 to 10 disposes the captured subscription, whatever the
                // throwable.
                holder.dispose();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the kind at 10 for cancellation; the token argument is not stored.
     */
    public LambdaDispatcher(CancellableCont resumer, Token token) {
        this.kind = 10;
        this.captured = resumer;
    }
}
