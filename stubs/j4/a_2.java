package j4;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in (renderer): ViewCompatShims under its Java name: a gives the view's content-capture session (API 29+). */
public final class a_2 {
    private a_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
