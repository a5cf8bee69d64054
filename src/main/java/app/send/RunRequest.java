package app.send;

import app.chat.PermissionMode;

import java.util.List;

/**
 * A first message with the settings of its run, as POST /v1/thread/start takes it: the text, the
 * uploaded files (app.upload.UploadedBlob), the model and effort chosen (null: the defaults), the
 * permission mode and the answer's language.
 */
public final class RunRequest {
    public final String text;
    public final List attachments;
    public final String modelOverride;
    public final String reasoningEffort;
    public final PermissionMode mode;
    public final String locale;

    public RunRequest(String text, List attachments, String modelOverride, String reasoningEffort, PermissionMode mode,
                      String locale) {
        this.text = text;
        this.attachments = attachments;
        this.modelOverride = modelOverride;
        this.reasoningEffort = reasoningEffort;
        this.mode = mode;
        this.locale = locale;
    }
}
