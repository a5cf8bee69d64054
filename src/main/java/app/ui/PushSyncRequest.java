/*
 * Sends a JSON body to the sync push path through one of two API ports picked by kind, and returns
 * whatever post returns.
 */
package app.ui;

import app.settings.AppViewModel;
import auth.AuthRepository;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

// Posts the JSON payload to the sync push endpoint through the API port.
public final class PushSyncRequest implements Function0 { public final int kind; public final JSONObject json;
@Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The JSONObject is turned into a string only now, so changes made to it after
                    // construction and before invoke are part of the body.
                    final JSONObject json = this.json;
                    final AuthRepository port = ScreensKt.apiPort;
                    if (port == null) {
                        throw new IllegalStateException("the app installed no api port");
                    }
                    return port.post("/v1/sync/push", json.toString());
                }
            default:
                {
                    final JSONObject json2 = this.json;
                    final SettingsApi apiPort = AppViewModel.apiPort();
                    // The port from AppViewModel.apiPort must also be an AuthRepository, or the
                    // cast throws ClassCastException.
                    return ((AuthRepository) apiPort).post("/v1/sync/push", json2.toString());
                }
        }
    }

    public PushSyncRequest(final androidx.lifecycle.ViewModel owner, final JSONObject json, final int kind) {
        super();
        this.kind = kind;
        this.json = json;
    }
}
