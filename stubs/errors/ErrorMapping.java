package errors;

/** FilesystemErrors.ErrorInfo under the name helpers/AppUtils.kt builds it with: the same class as app.plugin.PluginError. */
public class ErrorMapping extends app.plugin.PluginError {
    public ErrorMapping(String code, String message) {
        super(code, message);
    }
}
