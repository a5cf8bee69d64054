package a5;

import android.view.View;
import android.view.autofill.AutofillId;

/** androidx static helpers R8 merged under one obfuscated name: f(view) is ViewCompat's getAutofillId (API 26). */
public final class p_2 {
    private p_2() {
    }

    public static AutofillId f(View view) {
        return view.getAutofillId();
    }

    /**
     * The filesystem library's check of a read-in-chunks request (SuspendStepCoroutine step 9), compile-level:
     * nothing in the app reads a file in chunks, so it refuses.
     */
    public static void t(app.files.CharsetHolder encoding, int chunkSize) {
        throw new UnsupportedOperationException("the app reads no file in chunks");
    }

    /**
     * The filesystem library's delete (ActionLambda kind 4): the file or folder at path goes through the library's
     * local file operations (p4.l_2: a folder with its content only with the recursive option, b_2.a); a path that
     * does not exist, or a failed delete, throws the library's exception.
     */
    public static kotlin.Unit d(String path, r6.b_2 options) {
        if (!new java.io.File(path).exists()) {
            throw sneaky(new r6.o_2(path, null));
        }
        p4.l_2 local = new p4.l_2(0);
        Object result = new java.io.File(path).isDirectory() ? local.p(path, options, null) : local.r(path, null);
        if (result instanceof s6.i_2) {
            throw sneaky(((s6.i_2) result).d);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Throws the library's (Kotlin, unchecked there) exception as it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
