/*
 * Installs the app-wide singletons when the process starts: a sign-in port and an API port built
 * on the application, a shared chat model built from a storage origin read from manifest
 * meta-data, an encrypted-preferences dispatcher, and a kind-9 CallbackAdapter holding the
 * application. The two ports are assigned before the manifest lookup, so they are already set when
 * a missing origin aborts startup.
 */
package ai.fenrazo.signin;

import app.AppHelpers;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.ui.ScreensKt;

import app.auth.AuthManager;

import app.chat.util.ChatStateUtils;

import auth.AuthRepository;
import auth.EncryptedPrefs;

import app.shell.CallbackAdapter;

public final class FenrazoApplication extends Application {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Installs the shared singletons before any component starts. The manifest must declare
     * "fenrazo.storage.origin" as meta-data, or startup fails with IllegalStateException.
     */
    @Override public final void onCreate() {
        super.onCreate();
        ScreensKt.signInPort = new AuthManager(this);
        ScreensKt.apiPort = new AuthRepository(this);
        String origin;
        try {
            BaseBundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            // The meta-data bundle is null when the manifest declares none, and both that case and
            // a missing key end in the same exception.
            origin = metaData == null ? null : metaData.getString("fenrazo.storage.origin");
            if (origin == null) throw new IllegalStateException("no storage origin in the manifest");
        } catch (PackageManager.NameNotFoundException unreachable) {
            // The application queries its own package name, and the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(unreachable);
        }
        ChatStateUtils.sharedModel = new AuthManager(origin);
        ScreensKt.cachedDispatcher = new EncryptedPrefs(this);
        AppHelpers.sharedInstance = new CallbackAdapter(9, this);
    }
}
