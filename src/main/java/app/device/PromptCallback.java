package app.device;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.util.List;
import java.util.function.Consumer;

/** Answers the page's prompt once the permissions are settled: kind 0 a location prompt, 1 a media request. */
public final class PromptCallback implements Consumer<Boolean> {
    public final Object target;
    public final Object extra;
    public final int kind;

    public PromptCallback(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean granted) {
        switch (kind) {
            case 0:
                // The answer is not retained, so the page is asked again next time.
                ((GeolocationPermissions.Callback) target).invoke((String) extra, granted, false);
                return;
            default:
                PermissionRequest request = (PermissionRequest) target;
                if (granted) {
                    request.grant(((List<String>) extra).toArray(new String[0]));
                } else {
                    request.deny();
                }
                return;
        }
    }
}
