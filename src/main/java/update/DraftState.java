package update;

import providers.ValueSource;

/**
 * Process-wide state of the required-update screen: whether it was opened already (it opens at most
 * once per process; the flag is read and set under this object's lock), and the source of the unsent
 * draft that is kept across the update (a (thread id, text) pair), set by the screen that holds one.
 */
public final class DraftState {
    public static final DraftState INSTANCE = new DraftState();
    public static boolean updateScreenShown;
    public static volatile ValueSource currentDraft;

    private DraftState() {
    }
}
