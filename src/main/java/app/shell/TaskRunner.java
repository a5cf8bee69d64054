/*
 * Runs one of many small deferred actions, picked by kind. target and extra are cast to whatever
 * types that branch needs. Every action except kind 4 runs once and keeps no state of its own.
 * Kind 4 is a queue step and always advances its TaskQueue.
 */
package app.shell;

import app.text.resources.IndexedTask;
import app.text.resources.ObjectHolder;
import resources.TypefaceReceiver;

import queue.MessageQueue;

import ai.fenrazo.app.MainActivity;
import ai.fenrazo.files.FenrazoFilesPlugin;
import ai.fenrazo.files.ShareInActivity;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.util.LongSparseArray;
import android.webkit.WebView;

import androidx.lifecycle.t_2;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;

import host.TaskQueue;

import app.share.FileChooserRequest;
import app.share.FileChooserWebClient;

import media.DefaultPhotosTab;
import media.ImagesAndVideos;
import media.ImagesOnly;
import media.MediaKind;
import media.PickLimits;
import media.SingleType;
import media.VideosOnly;

import result.PickRequest;
import result.ResultLauncher;

import capture.TranslationTarget;

import view.TranslationHelper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import platform.ObservingHost;

import tasks.TaskHandler;

import events.TaskEvent;

import auth.AuthRepository;

import scope.InitState;
import scope.ScopedInitializer;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TaskRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final void run() {
        int action = kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                WebView view = (WebView) extra;
                int i = MainActivity.DEFAULT_FLAG;
                view.loadUrl(activity.bridge.d + "/");
                return;
            case 1:
                final FileChooserWebClient client = (FileChooserWebClient) target;
                final FileChooserRequest options = (FileChooserRequest) extra;
                // A multiple-selection request goes to multiMediaLauncher; otherwise mediaLauncher
                // is used.
                z.g_2 launcher = options.multiple ? client.multiMediaLauncher : client.mediaLauncher;
                // Capture-mode ordinal 0 maps to images only, 1 to videos only, and 3 to a single
                // MIME type. For example, ordinal 3 with "image/png" gives
                // SingleType("image/png"). Any other ordinal falls back to images and videos.
                int captureKind = ToStringFormat.ordinalOf(options.captureMode);
                ImagesAndVideos fallback = ImagesAndVideos.INSTANCE;
                MediaKind source = captureKind != 0
                        ? captureKind != 1
                                ? captureKind != 3 ? fallback : new SingleType(options.mimeType)
                                : VideosOnly.INSTANCE
                        : ImagesOnly.INSTANCE;
                // The launched request ends up with the chosen media kind, the PickLimits maximum
                // and the photos tab as its default.
                int maxItems = PickLimits.maxItems();
                PickRequest request = new PickRequest();
                request.mediaType = fallback;
                PickLimits.maxItems();
                request.mediaType = source;
                request.maxItems = maxItems;
                request.defaultTab = DefaultPhotosTab.INSTANCE;
                launcher.launch(request);
                return;
            case 2:
                FenrazoFilesPlugin.runReplyTakeShared(
                        (FenrazoFilesPlugin) target, (PluginCall) extra);
                return;
            case 3:
                ShareInActivity shareActivity = (ShareInActivity) target;
                ArrayList paths = (ArrayList) extra;
                ExecutorService executorService = ShareInActivity.worker;
                // Opens the shared paths with the flag false, then closes the share activity.
                shareActivity.openTarget(paths, false);
                shareActivity.finish();
                return;
            case 4:
                TaskQueue token = (TaskQueue) target;
                // The finally block advances the queue even when the wrapped task throws, so later
                // tasks still run. The exception still propagates to the caller.
                try {
                    ((Runnable) extra).run();
                    return;
                } finally {
                    token.next();
                }
            case 5:
                ObjectHolder holder = (ObjectHolder) target;
                JSObject cmd = (JSObject) extra;
                // Files in public directories are handed to the media scanner.
                if (((FilesystemPlugin) holder.primary).legacyImplementation != null) {
                    String directory = (String) holder.secondary;
                    if ("DOCUMENTS".equals(directory) || "EXTERNAL_STORAGE".equals(directory))
                        MediaScannerConnection.scanFile(
                                ((FilesystemPlugin) holder.primary).getContext(),
                                new String[]{cmd.getString("path")}, null, null);
                }
                ((PluginCall) holder.tertiary).resolve(cmd);
                return;
            case 6:
                // Rejects the same tertiary call. A null localized message shows up as "null" in
                // the text.
                ObjectHolder holder2 = (ObjectHolder) target;
                Exception ex = (Exception) extra;
                ((PluginCall) holder2.tertiary).reject(
                        "Error downloading file: " + ex.getLocalizedMessage(), null, ex);
                return;
            case 7:
                ObservingHost mediatorLiveData = (ObservingHost) target;
                androidx.lifecycle.x_2 live = (androidx.lifecycle.x_2) extra;
                // After disposal the live source is neither stored nor attached.
                if (!mediatorLiveData.disposed) {
                    mediatorLiveData.lifecycle = live;
                    live.a(mediatorLiveData);
                    return;
                }
                return;
            case 8:
                MockCordovaWebViewImpl.CapacitorEvalBridgeMode bridgeMode =
                        (MockCordovaWebViewImpl.CapacitorEvalBridgeMode) target;
                MessageQueue capacitorBridgeEvalOptions = (MessageQueue) extra;
                // When the queue yields null, nothing is evaluated. Any script that is evaluated
                // is run with no result callback.
                String evaluatableJS = capacitorBridgeEvalOptions.popAsScript();
                if (evaluatableJS != null) {
                    bridgeMode.a.evaluateJavascript(evaluatableJS, null);
                    return;
                }
                return;
            case 9:
                TranslationTarget callback = (TranslationTarget) target;
                LongSparseArray results = (LongSparseArray) extra;
                TranslationHelper.translate(callback, results);
                return;
            case 10:
                TypefaceReceiver receiver = (TypefaceReceiver) target;
                Typeface typeface = (Typeface) extra;
                receiver.onTypeface(typeface);
                return;
            case 11:
                TaskHandler handler = (TaskHandler) target;
                TaskEvent taskEvent = (TaskEvent) extra;
                handler.handle(taskEvent);
                return;
            case 12:
                // The error task runs before the sign-out notice is shown on the given activity.
                IndexedTask onError = (IndexedTask) target;
                Activity lockedActivity = (Activity) extra;
                onError.run();
                AuthRepository.signOutWithNotice(lockedActivity, null);
                return;
            default:
                ScopedInitializer initializer = (ScopedInitializer) target;
                InitState initializationState = (InitState) extra;
                // Registers an observer that forwards each lifecycle event, together with the
                // captured state, to handleEvent.
                initializer.lifecycle.a((t_2) (owner, event) -> {
                    ScopedInitializer.handleEvent(initializationState, initializer, owner, event);
                });
                return;
        }
    }
}
