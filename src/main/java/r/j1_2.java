package r;

import app.chat.ThreadUpdate;
import app.chat.ThreadViewModel;
import app.model.UpdateThreadDto;

/**
 * The thread menu's request lambdas under one obfuscated name (R8 merged them), chosen by kind. Kind 7 (what
 * SuspendStepCoroutine step 13 runs) sends the thread's update: a new title when the update names one, else the
 * archived flag.
 */
public final class j1_2 implements g7.a_2 {
    public final int kind;
    public final ThreadViewModel viewModel;
    public final UpdateThreadDto body;

    public j1_2(int kind, ThreadViewModel viewModel, UpdateThreadDto body) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.body = body;
    }

    @Override
    public Object a() {
        if (kind != 7) {
            throw new IllegalStateException("no request of kind " + kind);
        }
        ThreadUpdate update = body.title != null ? ThreadUpdate.RENAME : ThreadUpdate.ARCHIVE;
        return ThreadViewModel.api().updateThread(viewModel.threadPath(), update, body);
    }
}
