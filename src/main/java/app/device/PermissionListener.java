package app.device;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import app.share.FileChooserWebClient;
import app.shell.ValueHandler;

import java.util.function.Consumer;

/**
 * "Continue" in a permission explanation: the system asks for the permissions, and the answer goes
 * to the page through a ValueHandler, which is the client's pending request until it comes.
 */
public final class PermissionListener implements DialogInterface.OnClickListener {
    public final FileChooserWebClient client;
    public final boolean[] decided;
    public final String[] permissions;
    public final Consumer<Boolean> consumer;

    public PermissionListener(FileChooserWebClient client, boolean[] decided, String[] permissions, Consumer<Boolean> consumer) {
        this.client = client;
        this.decided = decided;
        this.permissions = permissions;
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        decided[0] = true;
        ValueHandler handler = new ValueHandler(client, permissions, consumer, 1);
        client.pendingRequest = handler;
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = client.activity.e().register("fenrazo.permissions." + System.identityHashCode(handler), new a0.a_2(5), result -> {
            client.pendingRequest = null;
            launcher[0].unregister();
            handler.accept(result);
        });
        launcher[0].launch(permissions);
    }
}
