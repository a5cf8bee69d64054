package ai.fenrazo.files;

import app.shell.TaskRunner;
import app.share.ShareUtils;
import app.support.AppUtils;
import app.text.resources.IndexedTask;

import ai.fenrazo.app.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.ActivityCallback;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.c_2;
import com.getcapacitor.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Saving, the clipboard and files shared in, for the page.
 *
 * <p>The page writes a file to the app's cache folder and asks this plugin
 * to save it; the plugin opens the system's own save screen and copies the
 * file to where the user chose.
 *
 * <p>The file work runs on a worker, then the result is given back to the
 * page.
 *
 * @see ai.fenrazo.files.ShareInActivity
 *     hands files to it, sent in from the outside
 */
@CapacitorPlugin(name = "FenrazoFiles")
public class FenrazoFilesPlugin extends Plugin {

    /** Where the writes of the big jobs run, not here on the page's thread. */
    private final ExecutorService io =
        Executors.newSingleThreadExecutor();

    /**
     * Opens the system's own save screen for a file the page wrote to the
     * cache folder.
     */
    @PluginMethod
    public void saveAs(PluginCall call) {
        // A missing path reaches resolveSaveFile as null; a null or non-file result is rejected
        // below.
        File source = AppUtils.resolveSaveFile(
            getContext().getCacheDir(),
            call.getString("path", null)
        );

        // This is checked before the save screen opens, so the user is never asked where to put a
        // file that is not there.
        if (source == null || !source.isFile()) {
            call.reject(
                "not a file the page wrote to save"
            );

        } else {
            // CATEGORY_OPENABLE asks for a location that can be opened as a stream, which
            // completeSave needs for openOutputStream.
            Intent i = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(typeOr(call.getString("type", null)))
                .putExtra(
                    Intent.EXTRA_TITLE,
                    AppUtils.sanitizeFileName(
                        call.getString("name", null),
                        getContext()
                            .getString(R.string.files_unnamed)
                    )
                );

            // The call is kept until saved runs; completeSave releases it on every path.
            startActivityForResult(call, i, "saved");
        }
    }

    /** The result of the save screen; the copy itself runs on the worker. */
    @ActivityCallback
    private void saved(
        PluginCall call, ActivityResult r
    ) {
        // A null call leaves nothing to settle or release.
        if (call == null) {
            return;
        }

        // The path is resolved again from the call's own data, the same way saveAs resolved it.
        File source = AppUtils.resolveSaveFile(
            getContext().getCacheDir(),
            call.getString("path", null)
        );

        // A cancelled screen or a result without data gives a null target; completeSave then
        // deletes the cached file and resolves with saved false.
        Uri where = r.getResultCode() == Activity.RESULT_OK
            && r.getData() != null ? r.getData().getData() : null;

        // The copy runs on io, off the thread the result arrives on.
        io.execute(
            new c_2(
                this, where, source, call,
                2
            )
        );
    }

    /** Gives the page what was shared in. */
    @PluginMethod
    public void takeShared(PluginCall call) {
        // Reading the pending items touches the disk, so it also runs on io.
        io.execute(new TaskRunner(2, this, call));
    }

    /** Cancels the batch that is still being copied in, if any. */
    @PluginMethod
    public void cancelShared(PluginCall call) {
        // Stops a copy that may still be running.
        ShareInActivity.cancelBatch();
        // This resolves whether or not a batch was running.
        call.resolve();
    }

    /**
     * Puts the page's text on the device's clipboard.
     */
    @PluginMethod
    public void copyText(PluginCall call) {
        String text = call.getString("text", null);
        if (text == null) {
            call.reject("no text");

        } else {
            // The clipboard is set on the UI thread, and the call is settled there.
            getActivity().runOnUiThread(
                new d_2(
                    1, this, call, text
                )
            );
        }
    }

    public static void runPerformCopyText(
        FenrazoFilesPlugin plugin, PluginCall call, String text
    ) {
        plugin.performCopyText(call, text);
    }

    // Runs on the UI thread.
    private void performCopyText(
        PluginCall call, String text
    ) {
        ClipboardManager cm =
            (ClipboardManager) getContext().getSystemService(
                Context.CLIPBOARD_SERVICE
            );

        // getSystemService may give null; the call is then rejected rather than left open.
        if (cm == null) {
            call.reject("no clipboard");

        } else {
            cm.setPrimaryClip(
                ClipData.newPlainText("", text)
            );

            call.resolve();
        }
    }

    /** The asked mime type if it looks like one, else application/octet-stream. */
    private static String typeOr(String asked) {
        // indexOf > 0 needs at least one character before the slash: "text/plain" passes, while
        // "/plain" and "text" fall back.
        return asked != null
            && asked.indexOf('/') > 0
            ? asked : "application/octet-stream";
    }

    /** Lets the share receiver tell the page when a batch is ready. */
    @Override
    public void load() {
        IndexedTask callback =
            new IndexedTask(
                6,
                this
            );
        // Makes sure ShareInActivity is initialized.
        ExecutorService worker = ShareInActivity.worker;
        // The callback is set under the class lock that processShared reads it under, so a
        // finishing batch sees either the old callback or the new one.
        synchronized (ShareInActivity.class) {
            ShareInActivity.pendingCallback = callback;
        }
    }

    public static void runNotifySharedIn(FenrazoFilesPlugin plugin) {
        plugin.notifySharedIn();
    }

    /** Notifies the listener that an incoming file arrived. */
    private void notifySharedIn() {
        // The third argument keeps the event until a listener takes it, so a batch finished before
        // the page listens is not lost.
        notifyListeners("sharedIn", new JSObject(), true);
    }

    public static void runCompleteSave(
        FenrazoFilesPlugin plugin, Uri target, File file, PluginCall call
    ) {
        plugin.completeSave(target, file, call);
    }

    /**
     * Copies the cached file to the location the user chose, deletes the
     * cached file either way, settles the call and releases it.
     *
     * @param target opened location or null
     * @param file resolved local source
     * @param call the caller of the save screen
     */
    private void completeSave(
        Uri target, File file, PluginCall call
    ) {
        // This stays false unless the copy ends and both streams close without error.
        boolean saved = false;

        if (target != null && file != null) {
            try {
                // "wt" truncates the target, so a longer file already there leaves no tail.
                try (
                    InputStream in =
                        new FileInputStream(file);

                    OutputStream out =
                        getContext().getContentResolver()
                            .openOutputStream(target, "wt")
                ) {
                    // openOutputStream may return null; throwing here sends it down the same
                    // failure path as a write error.
                    if (out == null) {
                        throw new IOException(
                            "no output stream"
                        );
                    }

                    // 64 * 1024 = 65,536 bytes per read.
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }

                // Saved only once both streams closed cleanly.
                saved = true;

            } catch (Exception ignored) {
            } finally {
                // The cached copy is not needed any longer.
                file.delete();
            }

        } else if (file != null) {
            // With no target, the cached file is still removed.
            file.delete();
        }

        // A chosen target that was not written rejects. No target resolves with saved false, and a
        // written target resolves with saved true.
        if (target != null && !saved) {
            call.reject(
                "the file could not be written " +
                    "where it was chosen"
            );

        } else {
            JSObject response = new JSObject();
            response.put("saved", saved);
            call.resolve(response);
        }

        // The call is released on every path, since saveAs kept it for the result.
        getBridge().releaseCall(call);
    }

    public static void runReplyTakeShared(
        FenrazoFilesPlugin plugin, PluginCall call
    ) {
        plugin.replyTakeShared(call);
    }

    /** Gives the page the items the share receiver left waiting. */
    private void replyTakeShared(PluginCall call) {
        JSObject out = new JSObject();
        try {
            // The JSON from loadPendingJson is turned into text and parsed again into a JSArray
            // for the reply.
            out.put("items", new JSArray(
                ShareUtils.loadPendingJson(
                    getContext().getCacheDir()
                ).toString()
            ));

        } catch (JSONException e) {
            // Pending data that will not parse gives an empty list rather than a failed call.
            out.put("items", new JSArray());
        }

        call.resolve(out);
    }
}
