package ai.fenrazo.device;

import app.text.resources.IndexedTask;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import auth.AuthManager;
import auth.AuthRepository;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.d_2;

import java.util.regex.Pattern;

/*
 * FenrazoDevice, the native jobs the page asks of its device: opening this
 * app's own page in the system settings, and signing out.
 */
@CapacitorPlugin(name = "FenrazoDevice")
public class FenrazoDevicePlugin extends Plugin {

    /*
     * Sends the user to the system's own page for this app in the system
     * settings.
     */
    @PluginMethod
    public void openAppSettings(PluginCall call) {
        // The package uri names this app, so the details page that opens is this app's own.
        Intent i = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", getContext().getPackageName(), null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getActivity().startActivity(i);
        // The call is settled once the screen is asked for, not when the user comes back.
        call.resolve();
    }

    /*
     * Signs out on a thread of its own; the call is settled when the sign-out
     * has run.
     */
    @PluginMethod
    public void signOut(PluginCall call) {
        IndexedTask done = new IndexedTask(
            5,
            call
        );

        // Makes sure AuthRepository is initialized before the sign-out runs.
        Pattern pattern = AuthRepository.THREAD_ID;

        // Nothing here settles the call; only done holds it, so this method returns before the
        // sign-out has run.
        new Thread(
            new d_2(
                AuthManager.getInstance(getActivity()),
                getActivity(),
                done,
                6
            ),
            "fenrazo-sign-out"
        ).start();
    }
}
