package permission;

import ai.fenrazo.screens.thread.ThreadActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import app.chat.RefusalReason;
import app.chat.ThreadEventHandler;

import result.ResultLauncher;

/**
 * The microphone permission of a thread screen: the permissions dictation needs, the screen, the
 * prompt shown before asking or after a refusal ({@code onPrompt} with the reason, null to close
 * it), what runs once the microphone is allowed, and the system request (granted runs
 * {@code onGranted}, refused shows the refusal).
 */
public final class PermissionHelper {
    public static final String[] PERMISSIONS = new String[] {"android.permission.RECORD_AUDIO"};

    public final ThreadActivity activity;
    public final ThreadEventHandler onPrompt;
    public final g7.a_2 onGranted;
    public final ResultLauncher requestLauncher;

    public PermissionHelper(ThreadActivity activity, ThreadEventHandler onPrompt, g7.a_2 onGranted) {
        this.activity = activity;
        this.onPrompt = onPrompt;
        this.onGranted = onGranted;
        this.requestLauncher = activity.registerForResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if ((Boolean) granted) {
                onGranted.a();
            } else {
                onPrompt.g(RefusalReason.REFUSED);
            }
        });
    }
}
