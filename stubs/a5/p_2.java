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
}
