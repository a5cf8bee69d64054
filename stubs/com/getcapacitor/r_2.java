package com.getcapacitor;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;

/** Capacitor's BridgeWebChromeClient (stand-in): the chrome client base that knows the bridge. */
public class r_2 extends WebChromeClient {
    public final Bridge bridge;

    public r_2(Bridge bridge) {
        this.bridge = bridge;
    }

    /**
     * The page's capture chooser (the app's client hands it on once the camera may be used): the camera app
     * writes a photo, or a video when the page accepts video, under cache/camera through the app's
     * FileProvider, and its uri goes back to the page; none when the shot is cancelled or no camera app answers.
     */
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        boolean video = String.join(",", params.getAcceptTypes()).contains("video/");
        File dir = new File(bridge.b.getCacheDir(), "camera");
        dir.mkdirs();
        File shot = new File(dir, (video ? "video-" : "photo-") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri uri = FileProvider.getUriForFile(bridge.b, bridge.b.getPackageName() + ".fileprovider", shot);
        ActivityResultLauncher<Uri>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = bridge.b.getActivityResultRegistry().register("capacitor.capture." + System.identityHashCode(callback),
                video ? new ActivityResultContracts.CaptureVideo() : new ActivityResultContracts.TakePicture(), taken -> {
                    launcher[0].unregister();
                    callback.onReceiveValue(Boolean.TRUE.equals(taken) ? new Uri[] {uri} : null);
                });
        try {
            launcher[0].launch(uri);
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            callback.onReceiveValue(null);
        }
        return true;
    }
}
