/*
 * Answers a WebView page's requests for location, camera or microphone, and file choosing,
 * granting them only to origins TrustedOrigins.isTrusted accepts. Every permission-gated path goes
 * through requestPermissions, which tells a Consumer true when all permissions are granted, false
 * when pendingRequest is set or BridgeHelpers.permissionsAskedOrGranted returns true, and
 * otherwise leaves the answer to the listeners of an explanation dialog. onShowFileChooser turns
 * the page's accept list into a FileChooserRequest. It then either asks for the camera and defers
 * to the superclass, runs a TaskRunner, or starts a file launcher, keeping the page callback in
 * fileCallback meanwhile.
 */
package app.share;

import ai.fenrazo.app.R;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.webkit.GeolocationPermissions;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.bridge.helpers.BridgeHelpers;
import app.device.DismissListener;
import app.device.NotNowListener;
import app.device.PermissionListener;
import app.device.PromptCallback;
import app.device.ResultCallback;
import app.device.TrustedOrigins;
import app.shell.TaskRunner;
import app.shell.ToStringFormat;
import app.shell.ValueHandler;

import com.getcapacitor.h_2;
import com.getcapacitor.r_2;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

public final class FileChooserWebClient extends r_2 {
    /**
     * Taken from bridgeHost.b; all five launchers are created through its o method and the
     * explanation dialogs are built on it.
     */
    public final d0.j_2 activity;
    /**
     * Only read in this class: while it is non-null, requestPermissions answers false without
     * showing a dialog.
     */
    public ValueHandler pendingRequest;
    /**
     * Holds the page's callback from the moment a picker launch is tried; while it is non-null,
     * onShowFileChooser answers any new chooser with null. This class clears it only when a launch
     * throws ActivityNotFoundException.
     */
    public ValueCallback fileCallback;
    public final z.g_2 captureLauncher;
    public final z.g_2 mediaLauncher;
    public final z.g_2 multiMediaLauncher;
    /**
     * documentLauncher and multiFileLauncher are the two started directly by onShowFileChooser,
     * picked by request.multiple and given request.extensions.
     */
    public final z.g_2 documentLauncher;
    public final z.g_2 multiFileLauncher;

    public FileChooserWebClient(h_2 bridgeHost) {
        super(bridgeHost);
        this.activity = bridgeHost.b;
        // Result ids are not one per launcher: multiMediaLauncher and multiFileLauncher both use
        // ResultCallback id 2.
        this.captureLauncher = this.activity.o(new a0.a_2(3), new ResultCallback(this, 0));
        this.mediaLauncher = this.activity.o(new a0.a_2(2), new ResultCallback(this, 1));
        this.multiMediaLauncher = this.activity.o(new a0.c_2(), new ResultCallback(this, 2));
        this.documentLauncher = this.activity.o(new a0.a_2(0), new ResultCallback(this, 3));
        this.multiFileLauncher = this.activity.o(new a0.a_2(1), new ResultCallback(this, 2));
    }

    /**
     * The consumer may run before this method returns (all granted, or refused without asking) or
     * later from a dialog listener.
     */
    public final void requestPermissions(String[] permissions, int explanation, Consumer<Boolean> consumer) {
        d0.j_2 appActivity = this.activity;
        if (BridgeHelpers.allPermissionsGranted(appActivity, permissions)) {
            consumer.accept(Boolean.TRUE);
            return;
        }
        if (this.pendingRequest != null || BridgeHelpers.permissionsAskedOrGranted(appActivity, permissions)) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        // A one-element array so the three listeners share one flag; a change made through one
        // listener is seen by the others.
        final boolean[] decided = {false};
        new AlertDialog.Builder(appActivity).setMessage(explanation).setPositiveButton(R.string.device_why_continue, new PermissionListener(this, decided, permissions, consumer)).setNegativeButton(R.string.device_why_notNow, new NotNowListener(decided, consumer)).setOnDismissListener(new DismissListener(decided, consumer)).show();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        // Rejected origins get invoke(origin, false, false): not allowed, and the choice is not
        // retained.
        if (!TrustedOrigins.isTrusted(str)) {
            callback.invoke(str, false, false);
        } else {
            // PromptCallback mode 0 receives the geolocation callback and the origin, and is
            // handed the outcome.
            requestPermissions(TrustedOrigins.LOCATION_PERMISSIONS, R.string.device_why_location, new PromptCallback(callback, str, 0));
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // getOrigin returns a Uri; String.valueOf gives the text TrustedOrigins checks, and a null
        // origin becomes "null".
        String valueOf = String.valueOf(permissionRequest.getOrigin());
        String[] resources = permissionRequest.getResources();
        ArrayList arrayList = new ArrayList();
        if (TrustedOrigins.isTrusted(valueOf) && resources != null) {
            Set linkedHashSet = new LinkedHashSet();
            for (String str : resources) {
                // Only audio and video capture are kept, and LinkedHashSet.add returning false
                // drops repeats while keeping first-seen order; e.g. [VIDEO, PROTECTED_MEDIA_ID,
                // VIDEO] leaves [VIDEO].
                if (("android.webkit.resource.AUDIO_CAPTURE".equals(str) || "android.webkit.resource.VIDEO_CAPTURE".equals(str)) && linkedHashSet.add(str)) {
                    arrayList.add(str);
                }
            }
        }
        // A rejected origin, a null resource list, or a request holding neither capture resource
        // is denied here.
        if (arrayList.isEmpty()) {
            permissionRequest.deny();
            return;
        }
        // Video with audio picks device_why_video, video alone device_why_camera, audio alone
        // device_why_microphone.
        int explanation = arrayList.contains("android.webkit.resource.VIDEO_CAPTURE") ? arrayList.contains("android.webkit.resource.AUDIO_CAPTURE") ? R.string.device_why_video : R.string.device_why_camera : R.string.device_why_microphone;
        ArrayList permissions = new ArrayList();
        if (arrayList.contains("android.webkit.resource.VIDEO_CAPTURE")) {
            permissions.add("android.permission.CAMERA");
        }
        // Audio capture needs two permissions; both resources together give CAMERA, RECORD_AUDIO,
        // MODIFY_AUDIO_SETTINGS in that order.
        if (arrayList.contains("android.webkit.resource.AUDIO_CAPTURE")) {
            permissions.add("android.permission.RECORD_AUDIO");
            permissions.add("android.permission.MODIFY_AUDIO_SETTINGS");
        }
        // PromptCallback mode 1 gets the filtered list, not the page's original resources.
        requestPermissions((String[]) permissions.toArray(new String[0]), explanation, new PromptCallback(permissionRequest, arrayList, 1));
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback filePathCallback, WebChromeClient.FileChooserParams params) {
        // A chooser already in flight makes every new one fall through to the null answer at the
        // end.
        if (this.fileCallback == null) {
            String url = view.getUrl();
            boolean trusted;
            // Only the scheme, "://" and raw authority of the page URL are checked, so path and
            // query never affect the result; a null URL, a parse failure, or a URI lacking scheme
            // or authority, such as an opaque one, counts as rejected.
            if (url != null) {
                try {
                    URI uri = new URI(url);
                    if (uri.getScheme() != null && uri.getRawAuthority() != null) {
                        trusted = TrustedOrigins.isTrusted(uri.getScheme() + "://" + uri.getRawAuthority());
                    } else {
                        trusted = false;
                    }
                } catch (URISyntaxException e) {
                    trusted = false;
                }
            } else {
                trusted = false;
            }
            if (trusted) {
                String[] acceptTypes = params.getAcceptTypes();
                boolean captureEnabled = params.isCaptureEnabled();
                boolean multiple = params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
                // accept entries are comma separated mime types or file extensions
                Set<String> mimeTypes = new LinkedHashSet<>();
                if (acceptTypes != null) {
                    for (String acceptType : acceptTypes) {
                        if (acceptType == null) {
                            continue;
                        }
                        for (String part : acceptType.split(",")) {
                            String token = part.trim().toLowerCase(Locale.ROOT);
                            if (token.isEmpty()) {
                                continue;
                            }
                            if (token.startsWith(".")) {
                                String mimeTypeFromExtension;
                                if (token.length() > 1) {
                                    mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(token.substring(1));
                                } else {
                                    mimeTypeFromExtension = null;
                                }
                                mimeTypes.add(mimeTypeFromExtension == null ? "*/*" : mimeTypeFromExtension.toLowerCase(Locale.ROOT));
                            } else if (token.indexOf('/') > 0) {
                                mimeTypes.add(token);
                            } else {
                                mimeTypes.add("*/*");
                            }
                        }
                    }
                }
                ArrayList<String> list = new ArrayList<>(mimeTypes);
                FileChooserRequest request;
                if (captureEnabled && list.contains("video/*")) {
                    request = new FileChooserRequest(2, false, 0, null, null);
                } else if (captureEnabled && list.contains("image/*")) {
                    request = new FileChooserRequest(1, false, 0, null, null);
                } else {
                    boolean onlyMedia = !list.isEmpty();
                    for (String type : list) {
                        if (!type.startsWith("image/") && !type.startsWith("video/")) {
                            onlyMedia = false;
                            break;
                        }
                    }
                    if (onlyMedia) {
                        boolean allImages = true;
                        boolean allVideos = true;
                        for (String type : list) {
                            allImages &= type.startsWith("image/");
                            allVideos &= type.startsWith("video/");
                        }
                        int mediaKind = allImages ? 1 : allVideos ? 2 : 3;
                        String singleType;
                        // One concrete type switches to mode 4: ["image/png"] gives (3, multiple,
                        // 4, "image/png"), while ["image/png", "image/jpeg"] stays mode 1 with no
                        // single type.
                        if (list.size() == 1 && !list.get(0).endsWith("/*")) {
                            singleType = list.get(0);
                            mediaKind = 4;
                        } else {
                            singleType = null;
                        }
                        request = new FileChooserRequest(3, multiple, mediaKind, singleType, null);
                    } else {
                        String[] types = !list.isEmpty() && !list.contains("*/*") ? list.toArray(new String[0]) : new String[]{"*/*"};
                        request = new FileChooserRequest(4, multiple, 0, null, types);
                    }
                }
                // Kinds 0 and 1 take the camera permission path below, kind 2 runs a TaskRunner,
                // and any other kind starts a file launcher.
                int kind = ToStringFormat.ordinal(request.type);
                if (kind != 0 && kind != 1) {
                    if (kind != 2) {
                        // Set before the launch so the catch below can hand it null and clear it.
                        this.fileCallback = filePathCallback;
                        try {
                            (request.multiple ? this.multiFileLauncher : this.documentLauncher).a(request.extensions);
                        } catch (ActivityNotFoundException e) {
                            // Only ActivityNotFoundException is caught; clearing the field keeps
                            // later choosers from being refused.
                            ValueCallback pending = this.fileCallback;
                            this.fileCallback = null;
                            if (pending != null) {
                                pending.onReceiveValue(null);
                            }
                        }
                    } else {
                        this.fileCallback = filePathCallback;
                        // run is called directly on this thread, with this client and the request;
                        // fileCallback is already set at that point.
                        TaskRunner task = new TaskRunner(1, this, request);
                        try {
                            task.run();
                        } catch (ActivityNotFoundException e) {
                            ValueCallback pending = this.fileCallback;
                            this.fileCallback = null;
                            if (pending != null) {
                                pending.onReceiveValue(null);
                            }
                        }
                    }
                    // Returning true commits this client to answering filePathCallback, which is
                    // now held in fileCallback or already answered with null.
                    return true;
                }
                // capture requests go to the bridge once the camera may be used
                requestPermissions(new String[]{"android.permission.CAMERA"}, R.string.device_why_camera, granted -> {
                    if (granted) {
                        super.onShowFileChooser(view, filePathCallback, params);
                        return;
                    }
                    filePathCallback.onReceiveValue(null);
                });
                return true;
            }
        }
        // Reached when a chooser is already pending or the page is rejected; answering null and
        // returning true ends the page's request without a picker.
        filePathCallback.onReceiveValue(null);
        return true;
    }
}
