package o3;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in (renderer): ContentCaptureSessionCompat under its Java name: the platform session and its host view. */
public final class a_2 {
    public final ContentCaptureSession a;
    public final View b;

    public a_2(ContentCaptureSession session, View view) {
        this.a = session;
        this.b = view;
    }
}
