/*
 * Handles thread screen callbacks in two variants chosen at construction. Variant 0 takes a Marker
 * event and does one of four things: opens a link, resolves an OpenChip href to an in-app artifact
 * path or an outside tab, runs the voice, attachment or permission flows on the activity's
 * launchers, or forwards the event to the view model. Variant 1 takes a RefusalReason, possibly
 * null, and stores it in the view model's uiState. Each call returns Unit.
 */
package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.artifact.Artifact;
import app.artifact.ArtifactUtils;
import app.artifact.Tab;
import auth.AuthRepository;
import helpers.AppUtils;
import app.bridge.helpers.BridgeHelpers;
import app.oauth.AuthConfig;
import permission.PermissionHelper;
import app.ui.ScreensKt;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;

public final class ThreadEventHandler implements g7.c_2 {
    /**
     * A value of 0 handles Marker events; any other value handles RefusalReason values.
     */
    public final int variant;
    public final ThreadActivity activity;

    public ThreadEventHandler(ThreadActivity threadActivity, int i) {
        this.variant = i;
        this.activity = threadActivity;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = s6.o_2.a;
        switch (i) {
            case 0:
                Marker marker = (Marker) obj;
                String[] strArr = ThreadActivity.CAMERA_PERMISSIONS;
                h7.k.f("event", marker);
                ThreadActivity threadActivity = this.activity;
                // OpenLink urls go straight to a custom tab with none of the checks that OpenChip
                // hrefs get below.
                if (marker instanceof OpenLink) {
                    BridgeHelpers.openCustomTab(threadActivity, ((OpenLink) marker).url);
                } else {
                    boolean z4 = marker instanceof OpenChip;
                    // link ends as an Artifact, a Tab or null, and only a non-null result opens
                    // anything.
                    Object link = null;
                    if (z4) {
                        AuthRepository authRepository = ScreensKt.apiPort;
                        // With no api port, an OpenChip event is dropped.
                        if (authRepository != null) {
                            Set routes = ArtifactUtils.kinds;
                            String href = ((OpenChip) marker).href;
                            auth.AuthManager services = authRepository.services;
                            String webOrigin = services.webOrigin;
                            // signInCallback is the redirect uri from the auth config and is used
                            // only by getChangedUrl for links to other origins.
                            String signInCallback = (String) ((AuthConfig) services.authConfig).redirectUri;
                            h7.k.f("webOrigin", webOrigin);
                            h7.k.f("signInCallback", signInCallback);
                            // A link containing whitespace or control characters is ignored.
                            int index = 0;
                            // The loop is only a scan: every path out of it ends in break, and URI
                            // parsing runs once the scan reaches the end without meeting a bad
                            // character.
                            while (true) {
                                if (index >= href.length()) {
                                    URI uri;
                                    // An href that java.net.URI rejects leaves link null, so
                                    // nothing opens.
                                    try {
                                        uri = new URI(href);
                                    } catch (URISyntaxException e) {
                                        break;
                                    }
                                    // A relative href counts only as a bare path; any authority,
                                    // query or fragment drops it.
                                    if (uri.getScheme() == null) {
                                        if (uri.getRawAuthority() == null && uri.getRawQuery() == null
                                                && uri.getRawFragment() == null) {
                                            link = ArtifactUtils.parseArtifact(uri.getRawPath());
                                        }
                                    } else if (!uri.isOpaque() && "https".equalsIgnoreCase(uri.getScheme())) {
                                        // Reached only for a hierarchical link whose scheme is
                                        // https, in any case; an opaque link or one with another
                                        // scheme opens nothing.
                                        String host = uri.getHost();
                                        // A missing or empty host, or user info before the host,
                                        // drops the link.
                                        if (host != null && host.length() != 0 && uri.getRawUserInfo() == null) {
                                            URI origin;
                                            // If webOrigin itself fails to parse, the link is
                                            // dropped as well.
                                            try {
                                                origin = new URI(webOrigin);
                                            } catch (URISyntaxException e) {
                                                break;
                                            }
                                            String linkHost = AppUtils.normalizeHost(uri);
                                            // Same https origin as the web app: open in the app, otherwise in a tab.
                                            if ("https".equalsIgnoreCase(origin.getScheme()) && linkHost != null
                                                    && linkHost.equals(AppUtils.normalizeHost(origin))
                                                    && (uri.getPort() == -1 ? 443 : uri.getPort())
                                                    == (origin.getPort() != -1 ? origin.getPort() : 443)) {
                                                // A same-origin link with a query or fragment is
                                                // dropped rather than opened as a tab.
                                                if (uri.getRawQuery() == null && uri.getRawFragment() == null) {
                                                    link = ArtifactUtils.parseArtifact(uri.getRawPath());
                                                }
                                            } else {
                                                // When getChangedUrl returns null, nothing opens.
                                                String externalUrl = AppUtils.getChangedUrl(href, signInCallback);
                                                if (externalUrl != null) {
                                                    link = new Tab(externalUrl);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                char charAt = href.charAt(index);
                                if (AppUtils.isWhitespaceChar(charAt) || Character.isISOControl(charAt)) {
                                    break;
                                }
                                index++;
                            }
                            // A null result from parseArtifact also opens nothing.
                            if (link != null) {
                                if (link instanceof Artifact) {
                                    String id = ((Artifact) link).id;
                                    // Only ids matching THREAD_ID (a UUID) open, as /artifact/<id>.
                                    if (AuthRepository.THREAD_ID.matcher(id).matches()) {
                                        AuthRepository.openMainWithPath(threadActivity, "/artifact/".concat(id));
                                    }
                                } else {
                                    // Only Artifact and Tab are expected here; any other type
                                    // throws m5.d_2.
                                    if (!(link instanceof Tab)) {
                                        throw new m5.d_2();
                                    }
                                    BridgeHelpers.openCustomTab(threadActivity, ((Tab) link).url);
                                }
                            }
                        }
                    } else if (marker.equals(StartVoiceInput.INSTANCE)) {
                        // For voice input, if all permissions are granted onGranted runs;
                        // otherwise onPrompt gets REFUSED when permissionsAskedOrGranted holds, or
                        // REASON when it does not.
                        PermissionHelper helper = threadActivity.permissionLauncher;
                        ThreadEventHandler onPrompt = helper.onPrompt;
                        ThreadActivity helperActivity = helper.activity;
                        String[] permissions = PermissionHelper.PERMISSIONS;
                        if (BridgeHelpers.allPermissionsGranted(helperActivity, permissions)) {
                            helper.onGranted.a();
                        } else if (BridgeHelpers.permissionsAskedOrGranted(helperActivity, permissions)) {
                            onPrompt.g(RefusalReason.REFUSED);
                        } else {
                            onPrompt.g(RefusalReason.REASON);
                        }
                    } else if (marker instanceof AddFrom) {
                        Source source = ((AddFrom) marker).source;
                        a0.f_2 imageOnly = a0.f_2.a;
                        if (h7.k.b(source, GallerySource.INSTANCE)) {
                            // The request carries a0.f_2.a, the count from a0.b_2.a() and a0.e_2.a
                            // before it goes to pickMediaLauncher.
                            z.g_2 launcher = threadActivity.pickMediaLauncher;
                            int limit = a0.b_2.a();
                            a0.e_2 mediaType = a0.e_2.a;
                            a0.b_2.a();
                            z.j_2 request = new z.j_2();
                            request.a = imageOnly;
                            a0.b_2.a();
                            request.a = imageOnly;
                            request.b = limit;
                            request.c = mediaType;
                            launcher.a(request);
                        } else if (h7.k.b(source, FileSource.INSTANCE)) {
                            threadActivity.pickFileLauncher.a(new String[]{"*/*"});
                        } else if (h7.k.b(source, CameraSource.INSTANCE)) {
                            // Without camera permission, the permission string goes to
                            // cameraPermissionLauncher and the camera is not launched.
                            if (BridgeHelpers.allPermissionsGranted(threadActivity, ThreadActivity.CAMERA_PERMISSIONS)) {
                                threadActivity.launchCamera();
                            } else {
                                threadActivity.cameraPermissionLauncher.a("android.permission.CAMERA");
                            }
                        } else if (!h7.k.b(source, InlineSource.INSTANCE)) {
                            // InlineSource, PassiveSource and StaticSource start nothing here, and
                            // any other Source throws m5.d_2.
                            boolean handledElsewhere;
                            if (h7.k.b(source, PassiveSource.INSTANCE)) {
                                handledElsewhere = true;
                            } else {
                                handledElsewhere = h7.k.b(source, StaticSource.INSTANCE);
                            }
                            if (!handledElsewhere) {
                                throw new m5.d_2();
                            }
                        }
                    } else if (marker.equals(RequestAudioPermission.INSTANCE)) {
                        // onPrompt gets null before the request, as in the dismiss and settings
                        // branches.
                        PermissionHelper helper2 = threadActivity.permissionLauncher;
                        helper2.onPrompt.g(null);
                        helper2.requestLauncher.a("android.permission.RECORD_AUDIO");
                    } else if (marker.equals(DismissPermissionPrompt.INSTANCE)) {
                        threadActivity.permissionLauncher.onPrompt.g(null);
                    } else if (marker.equals(OpenAppSettings.INSTANCE)) {
                        PermissionHelper helper3 = threadActivity.permissionLauncher;
                        helper3.onPrompt.g(null);
                        Context context = helper3.activity;
                        // Opens the system details page for this app, addressed by its package
                        // name.
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                    } else {
                        // Every marker not matched above goes to the view model's onEvent.
                        threadActivity.getViewModel().onEvent(marker);
                    }
                }
                return unit;
            default:
                // The reason, or the null that the prompt branches above send when onPrompt is
                // this variant, goes into a ThreadState.copy of the current uiState value, and
                // that copy is written back.
                RefusalReason refusalReason = (RefusalReason) obj;
                String[] strArr2 = ThreadActivity.CAMERA_PERMISSIONS;
                androidx.compose.runtime.MutableState uiState = this.activity.getViewModel().uiState;
                uiState.setValue(ThreadState.copy((ThreadState) uiState.getValue(), null, null, null, null, null, false, false, null, null, null, null, false, 0, null, false, false, false, refusalReason, false, false, null, null, false, null, null, 133955583));
                return unit;
        }
    }
}
