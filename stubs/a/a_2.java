/*
 * A merged static class. Its kotlin.ResultKt members: N is throwOnFailure, h is createFailure (the
 * failure in the app's form, s6.i_2). Its Compose StringResources_androidKt members (renderer stand-in): L is
 * stringResource(id), M stringResource(id, formatArgs).
 */
package a;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.throwOnFailure: throws the failure's exception, whichever form the failure has. */
    public static void N(Object result) {
        if (result instanceof s6.i_2) {
            throw sneaky(((s6.i_2) result).d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The filesystem plugin's sendError: rejects the call with the error's message. */
    public static void A(com.getcapacitor.PluginCall call, Object error) {
        call.reject(((Throwable) error).getMessage());
    }

    /** The filesystem plugin's sendSuccess (mask 2: keepCallback left false): resolves the call with the result, or with nothing. */
    public static void B(com.getcapacitor.PluginCall call, com.getcapacitor.JSObject result, int mask) {
        call.setKeepAlive(false);
        if (result != null) {
            call.resolve(result);
        } else {
            call.resolve();
        }
    }

    /** ResultKt.createFailure. */
    public static Object h(Throwable exception) {
        return new s6.i_2(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }

    /** stringResource(id) */
    public static String L(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String M(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.stringResource(id, formatArgs, composer, 0);
    }
}
