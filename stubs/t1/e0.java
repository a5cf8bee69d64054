/*
 * Unlike the runtime's ComposerImpl, which holds its own slot table and state, this class holds
 * none and hands each Composer call to the runtime's composer. S and T are plain copies, taken
 * when refresh runs, so they are only as current as the last call that ran refresh.
 */
package t1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Composer (ComposerImpl) as the app's code calls it: a wrapper that hands
 * every call on to the runtime's own composer. The obfuscated names (X = startRestartGroup, O =
 * shouldExecute, ...) hand on to the real members; the fields the code reads (S = inserting,
 * T = compositeKeyHashCode, a = applier) are refreshed after every call. Its invented names
 * (runtime.Composer, runtime.UiComposer, runtime.NodeComposer, app.compose.ComposeContext) extend it
 * in that order; only the last is made, so a cast to any of them passes. Every composer handed
 * to the app's code is such a wrapper: startRestartGroup returns the wrapper itself and the scope
 * endRestartGroup returns re-wraps the composer the runtime passes on recomposition.
 */
public class e0 implements Composer {

    private static final Map<Composer, app.compose.ComposeContext> WRAPPERS = new WeakHashMap<>();

    /** The runtime's composer. */
    public final Composer composer;
    /** inserting */
    public boolean S;
    /** compositeKeyHashCode */
    public long T;
    /** applier */
    public k3.e2_2 a;
    /**
     * The composer's private state as R8-merged slices of the runtime's own code read it (slotTable,
     * reader, changeListWriter, nodeCountOverrides, providerUpdates, sourceMarkersEnabled); the
     * runtime keeps these private and runs those slices itself, so they stay empty here.
     */
    public w1.h_2 c;
    public w1.g_2 G;
    public x1.b_2 M;
    public int[] o;
    public l0.y_2 v;
    public boolean C;

    protected e0(Composer composer) {
        this.composer = composer;
        Applier<?> applier = composer.getApplier();
        // Where the runtime's applier is not a k3.e2_2, a stays null for the life of the wrapper,
        // although the runtime's composer still has its applier.
        this.a = applier instanceof k3.e2_2 ? (k3.e2_2) applier : null;
    }

    /** The wrapper of a composer the runtime hands over (the same wrapper for the same composer). */
    public static app.compose.ComposeContext wrap(Object composer) {
        if (composer instanceof app.compose.ComposeContext) {
            return (app.compose.ComposeContext) composer;
        }
        app.compose.ComposeContext wrapper;
        synchronized (WRAPPERS) {
            wrapper = WRAPPERS.get(composer);
            if (wrapper == null) {
                wrapper = new app.compose.ComposeContext((Composer) composer);
                WRAPPERS.put((Composer) composer, wrapper);
            }
        }
        ((e0) wrapper).refresh();
        return wrapper;
    }

    /** Brings the fields the code reads up to date with the runtime's composer. */
    protected void refresh() {
        S = composer.getInserting();
        T = composer.getCompositeKeyHashCode();
    }

    private app.compose.ComposeContext self() {
        return (app.compose.ComposeContext) this;
    }

    // ---- the obfuscated names ----

    public final app.compose.ComposeContext X(int key) {
        return startRestartGroup(key);
    }

    public final boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final runtime.ScopeUpdate r() {
        return endRestartGroup();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): endNode for a node, else the end of the replace group. */
    public final void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final Object j(CompositionLocal<?> local) {
        return consume(local);
    }

    public final runtime.LocalsMap l() {
        return new runtime.LocalsMap(getCurrentCompositionLocalMap());
    }

    public final void Z() {
        startReusableNode();
    }

    public final void k(Function0<?> factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final void T() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean y() {
        return getDefaultsInvalid();
    }

    /** parentStackTrace: the frames above this composition (none: this wrapper keeps no slot table). */
    public final List E() {
        return new java.util.ArrayList();
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
        refresh();
    }

    @Override
    public app.compose.ComposeContext startRestartGroup(int key) {
        composer.startRestartGroup(key);
        refresh();
        return self();
    }

    @Override
    public runtime.ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        // The app's code gets a new runtime.ScopeUpdate around the runtime's scope on each call,
        // whose constructor registers its block with that scope at once, instead of the runtime's
        // scope itself; a null scope stays null.
        return scope == null ? null : new runtime.ScopeUpdate(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
        refresh();
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        composer.insertMovableContentReferences(references);
        refresh();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        // This call does not run refresh, and nor do disableReusing, enableReusing, apply,
        // joinKey, recordUsed, recordSideEffect, getCurrentMarker, the getters and the other calls
        // here without refresh, so S and T keep the values from the last call that did run it.
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
        refresh();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
        refresh();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        composer.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    @Override
    public <N> void createNode(Function0<? extends N> factory) {
        composer.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        composer.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        composer.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
        refresh();
    }

    @Override
    public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        refresh();
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
        refresh();
    }

    @Override
    public boolean changed(Object value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(boolean value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(char value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(byte value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(short value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(int value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(float value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(long value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(double value) {
        boolean changed = composer.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean changed = composer.changedInstance(value);
        refresh();
        return changed;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        boolean execute = composer.shouldExecute(parametersChanged, flags);
        refresh();
        return execute;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        composer.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public <V> V consume(CompositionLocal<V> key) {
        V value = composer.consume(key);
        refresh();
        return value;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
        refresh();
    }

    @Override
    public void endProviders() {
        composer.endProviders();
        refresh();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
        refresh();
    }

    @Override
    public void endProvider() {
        composer.endProvider();
        refresh();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return composer.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        CompositionContext context = composer.buildContext();
        refresh();
        return context;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}
