package runtime;

/**
 * The composer wrapper (t1.e0) under another name, with the invented member names handing on to
 * the same real members: inserting = S, compoundKeyHash/groupKeyHash = T, applier/slot = a,
 * shouldExecute/shouldCompose(flags, changed) = O, startGroup = W, endGroup/end/toggleLocked = p,
 * nextRemembered/storeRemembered = L/g0, skipGroup = R, currentLocalMap/currentLocals = l,
 * defaultsInvalid = y.
 */
public class Composer extends t1.e0 {

    public boolean inserting;
    public long compoundKeyHash;
    public long groupKeyHash;
    public nodes.SheetSlot applier;
    public nodes.SheetSlot slot;

    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
        applier = a instanceof nodes.SheetSlot ? (nodes.SheetSlot) a : null;
        slot = applier;
    }

    @Override
    protected void refresh() {
        super.refresh();
        inserting = S;
        compoundKeyHash = T;
        groupKeyHash = T;
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    public final void startGroup(int key) {
        W(key);
    }

    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    public final void end(boolean isNode) {
        p(isNode);
    }

    public final void toggleLocked(boolean isNode) {
        p(isNode);
    }

    public final LocalsMap currentLocalMap() {
        return l();
    }

    public final LocalsMap currentCompositionLocalMap() {
        return l();
    }

    public final LocalsMap currentLocals() {
        return l();
    }

    public final Object nextRemembered() {
        return L();
    }

    public final void storeRemembered(Object value) {
        g0(value);
    }

    public final void skipGroup() {
        R();
    }

    public final boolean changedInt(int value) {
        return d(value);
    }

    public final boolean changedBoolean(boolean value) {
        return g(value);
    }

    public final boolean defaultsInvalid() {
        return y();
    }
}
