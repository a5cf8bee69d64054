package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;

/**
 * Thread screen callbacks: index 0 sends a command to the view model, any other index returns
 * the thread id paired with the non-blank composer text, or null.
 */
public final class ThreadCallback implements g7.a_2, providers.ValueSource {
    public final int index;
    public final ThreadActivity activity;

    public ThreadCallback(ThreadActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // g7.a_2
    public final Object a() {
        switch (this.index) {
            case 0:
                String[] strArr = ThreadActivity.CAMERA_PERMISSIONS;
                // This branch always returns s6.o_2.a after sending the command, never null.
                this.activity.getViewModel().onEvent(ThreadCommand.INSTANCE);
                return s6.o_2.a;
            default:
                String[] strArr2 = ThreadActivity.CAMERA_PERMISSIONS;
                ThreadViewModel viewModel = this.activity.getViewModel();
                String str = viewModel.threadId;
                // Without a thread id there is nothing to pair, so null is returned even when the
                // composer holds text.
                if (str == null) {
                    return null;
                }
                // The text is passed on unchanged. s0 only decides whether blank text becomes
                // null, so a returned pair always carries non-blank text.
                String trimmedText = ((ThreadState) viewModel.state.getValue()).composer.text;
                if (p7.i_2.s0(trimmedText)) {
                    trimmedText = null;
                }
                if (trimmedText == null) {
                    return null;
                }
                return new pairs.LocalizedString(str, trimmedText);
        }
    }

    /** The kept draft's source (index 1): the thread id and the composer's text, read when an update is forced. */
    @Override
    public final Object get() {
        return a();
    }
}
