/*
 * Invented name of Kotlin's require failure: illegalArgument throws IllegalArgumentException. Also the Filesystem
 * plugin's error infos (FilesystemErrors) that helpers.AppUtils.mapExceptionToError gives: errorCode(n) its
 * "OS-PLUG-FILE-" code, and the infos for an unsupported operation, a failed read or write, a denied permission, an
 * unavailable storage, invalid arguments and any other failure.
 */
package errors;

public final class Errors {
    public static final ErrorMapping denied = new ErrorMapping(errorCode(12), "Unable to do file operation, user denied permission request.");
    public static final ErrorMapping unavailable = new ErrorMapping(errorCode(13), "Storage is not available.");

    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static String errorCode(int number) {
        return "OS-PLUG-FILE-" + String.format(java.util.Locale.ROOT, "%04d", number);
    }

    public static ErrorMapping invalidArgument(String methodName) {
        return new ErrorMapping(errorCode(5), "The '" + methodName + "' input parameters aren't valid.");
    }

    public static ErrorMapping unsupported(String methodName, String what) {
        return new ErrorMapping(errorCode(9), "'" + methodName + "' is not supported for " + what + ".");
    }

    public static ErrorMapping fromReason(String reason) {
        return new ErrorMapping(errorCode(10), reason);
    }

    public static ErrorMapping failed(String methodName, String message) {
        return new ErrorMapping(errorCode(11), "'" + methodName + "' failed with: " + message);
    }
}
