package input;

import java.util.List;

import app.chat.DictationComposer;

/**
 * Restart lambdas of the composer's lists and controls: made from (files, onEvent, changed) it recomposes
 * DictationComposer.AttachmentList; made with kind 5 (changed, 5, onCancel, onEvent) DictationControls. Each
 * recomposes with the arguments it was called with.
 */
public final class AttachmentListUpdate implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final g7.c_2 onEvent;

    public AttachmentListUpdate(List files, g7.c_2 onEvent, int changed) {
        this.changed = changed;
        this.kind = 0;
        this.first = files;
        this.onEvent = onEvent;
    }

    public AttachmentListUpdate(int changed, int kind, g7.a_2 onCancel, g7.c_2 onEvent) {
        this.changed = changed;
        this.kind = kind;
        this.first = onCancel;
        this.onEvent = onEvent;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        int flags = t1.p_2.A(changed | 1);
        switch (kind) {
            case 0:
                DictationComposer.AttachmentList((List) first, onEvent, (t1.e0) composer, flags);
                break;
            case 5:
                DictationComposer.DictationControls((g7.a_2) first, onEvent, (t1.e0) composer, flags);
                break;
            default:
                throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        return s6.o_2.a;
    }
}
