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
     * The filesystem library's delete (ActionLambda kind 4): the file or folder at path goes; a folder that still
     * holds entries only with the recursive option (b_2.a), else the directory refuses the operation.
     */
    public static kotlin.Unit d(String path, r6.b_2 options) {
        java.io.File file = new java.io.File(path);
        if (!file.exists()) {
            throw sneaky(new r6.o_2(path, null));
        }
        String[] entries = file.isDirectory() ? file.list() : null;
        if (entries != null && entries.length > 0 && !options.a) {
            throw sneaky(new r6.q_2());
        }
        if (!kotlin.io.FilesKt.deleteRecursively(file)) {
            throw sneaky(new fs.WriteException("could not delete " + path));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Throws the library's (Kotlin, unchecked there) exception as it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
