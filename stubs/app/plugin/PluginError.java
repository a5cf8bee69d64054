package app.plugin;

/**
 * @capacitor/filesystem's FilesystemErrors.ErrorInfo under the name the app's rejectCall reads: a failed
 * call's error code and message (errors.ErrorMapping is the same class).
 */
public class PluginError {
    public final String code;
    public final String message;

    public PluginError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
