package shell;

import android.app.Activity;

import app.bridge.helpers.BridgeHelpers;
import app.ui.AppThemeKt;

/**
 * The required-update screen's content (UpdateActivity), by kind: 0 the app's theme around kind 1; any other kind the
 * notice that the app is too old (ShowAppTooOld) with the screen's mark and an Update button that opens the download
 * link. The button spans the screen on a phone (smallest width under 600 dp).
 */
public final class UpdateContent implements g7.e_2 {
    public final int mark;
    public final String downloadUrl;
    public final Activity activity;
    public final int kind;

    public UpdateContent(int mark, String downloadUrl, Activity activity, int kind) {
        this.mark = mark;
        this.downloadUrl = downloadUrl;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
        t1.e0 composer = (t1.e0) arg0;
        int changed = (Integer) arg1;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        } else if (kind == 0) {
            AppThemeKt.AppTheme(false, e2.m_2.d(-1448613279, new UpdateContent(mark, downloadUrl, activity, 1), composer),
                    composer, 48);
        } else {
            boolean phone = activity.getResources().getConfiguration().smallestScreenWidthDp < 600;
            kotlin.jvm.functions.Function0<kotlin.Unit> onUpdate = () -> {
                // The link was checked to be https when the screen was opened; without one the button does nothing.
                if (downloadUrl != null) {
                    BridgeHelpers.openCustomTab(activity, downloadUrl);
                }
                return kotlin.Unit.INSTANCE;
            };
            helpers.AppUtils.ShowAppTooOld(mark, phone, onUpdate, composer, 0);
        }
        return s6.o_2.a;
    }
}
