/*
 * Receives a result for ThreadActivity, and index decides how it is used. Indexes 0 and 1 take a
 * list and pass it to attachPickedFiles. Index 2 takes a boolean and attaches the activity's
 * cameraUri. Any other index takes a boolean and passes the activity and CAMERA_PERMISSIONS to
 * i8.d_2.c. It then calls launchCamera if the boolean is true.
 */
package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;

import android.net.Uri;

import java.util.List;

public final class ThreadActivityConsumer implements z.b_2 {
    public final int index;
    public final ThreadActivity activity;

    public ThreadActivityConsumer(ThreadActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // z.b_2
    public final void a(Object value) {
        switch (this.index) {
            case 0:
                List it = (List) value;
                String[] strArr = ThreadActivity.CAMERA_PERMISSIONS;
                h7.k.f("it", it);
                this.activity.attachPickedFiles(it);
                break;
            case 1:
                List it2 = (List) value;
                String[] strArr2 = ThreadActivity.CAMERA_PERMISSIONS;
                h7.k.f("it", it2);
                this.activity.attachPickedFiles(it2);
                break;
            case 2:
                boolean captured = ((Boolean) value).booleanValue();
                Uri transferTo = this.activity.cameraUri;
                // A file is attached only when cameraUri is set and the value is true. The uri is
                // wrapped by t4.l_2.p before attachPickedFiles. A false value or a null uri does
                // nothing.
                if (transferTo != null) {
                    if (!captured) {
                        transferTo = null;
                    }
                    if (transferTo != null) {
                        this.activity.attachPickedFiles(t4.l_2.p(transferTo));
                    }
                }
                break;
            default:
                boolean granted = ((Boolean) value).booleanValue();
                // This call runs before the check, whether the value is true or false.
                i8.d_2.c(this.activity, ThreadActivity.CAMERA_PERMISSIONS);
                if (granted) {
                    this.activity.launchCamera();
                }
                break;
        }
    }
}
