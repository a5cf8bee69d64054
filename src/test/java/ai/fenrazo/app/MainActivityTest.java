/*
 * Drives MainActivity under Robolectric as its page would: fetches go straight into
 * bridge.o.shouldInterceptRequest with the bridge's web view k_2, plugin calls are JSON posted to
 * bridge.q.postMessage and answered in q.sent, and the body and stream channels go through
 * webview.DeviceWebView. Each test gets a freshly started StandInServer and clears
 * start.ProcessState afterwards. Tests that need a session call SignIn.withCode before the
 * activity is built. The helpers answer, request, read and chooser turn asynchronous answers,
 * hand-made requests, response bodies and chooser options into plain values for the asserts.
 */
package ai.fenrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.settings.SettingsActivity;
import android.provider.Settings;
import android.webkit.RenderProcessGoneDetail;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** The web shell, played as the page: its requests through the web view client, its plugin calls. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs before each test, so every test meets a running server; the relay tests expect its real
     * answers, such as 200 for the threads list and 201 for a started thread.
     */
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        // Runs after each test whether it passed or failed, as JUnit runs @After methods
        // regardless of the outcome.
        StandInServer.stop();
        // the next test is a new process: the session lives in the process-wide instance, which its Application takes
        start.ProcessState.clear();
    }

    /** What the page is sent for its call {@code callbackId} (waits for the plugin thread). */
    public static JSONObject answer(MainActivity activity, String callbackId) {
        // The deadline is wall-clock time, up to 10 seconds; each pass calls Screen.settle and
        // then scans everything sent so far.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screen.settle();
            // Scanning under the list's own lock keeps the loop from interleaving with any writer
            // that locks the same list; the first sent message whose callbackId equals the asked
            // id is returned, and nothing is removed, so asking twice finds it twice.
            synchronized (activity.bridge.q.sent) {
                for (JSONObject sent : activity.bridge.q.sent) {
                    if (callbackId.equals(sent.optString("callbackId"))) return sent;
                }
            }
        }
        // The failure message lists every sent message, which shows what the page did get instead.
        throw new AssertionError("no answer to " + callbackId + ": " + activity.bridge.q.sent);
    }

    /**
     * A request with no body id, which carries only an Accept header for JSON.
     */
    static WebResourceRequest request(String method, String url) {
        return request(method, url, null);
    }

    static WebResourceRequest request(String method, String url, String bodyId) {
        // Each request reports itself as not for the main frame, not a redirect and without a
        // gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            public Map<String, String> getRequestHeaders() {
                // The headers are either Accept for JSON or, when a body id is given, only the
                // body-id header holding that id.
                return bodyId == null ? Collections.singletonMap("Accept", "application/json") : Collections.singletonMap("x-fenrazo-body", bodyId);
            }
        };
    }

    /**
     * Drains the response's stream fully, closes it through try-with-resources, and decodes the
     * bytes as UTF-8; getData must not be null here.
     */
    static String read(WebResourceResponse response) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = response.getData()) {
            in.transferTo(out);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void thePagesApiRequestIsRelayedWithTheSession() throws Exception {
        // Signing in before the activity is built means the activity starts with a session.
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page's GET of the threads list is answered through the intercept hook, and the
        // answer's body is a JSON object that holds threads.
        WebResourceResponse response = activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("GET", "https://localhost/v1/threads?limit=5"));
        String body = read(response);
        // The body is the assertion message, so a wrong status shows the server's own text.
        assertEquals(body, 200, response.getStatusCode());
        assertTrue(body, new JSONObject(body).has("threads"));
    }

    @Test
    public void copyTextPutsThePagesTextOnTheClipboard() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A plugin call is a JSON message with callbackId, pluginId, methodName and options; here
        // the files plugin's copyText gets the text to copy.
        activity.bridge.q.postMessage("{\"callbackId\":\"7\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"copyText\","
                + "\"options\":{\"text\":\"a line to keep\"}}");
        // answer is called twice and both calls find the same message, since the scan leaves it in
        // q.sent.
        assertTrue(answer(activity, "7").toString(), answer(activity, "7").optBoolean("success"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the text sent in the options exactly.
        assertEquals("a line to keep", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAllowedOpenPathIsLoadedAndAnotherIsNot() {
        // The open-path extra picks the route loaded at start; /agenda is loaded at the app's own
        // origin.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ai.fenrazo.open-path", "/agenda");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("https://localhost/agenda", shadowOf(activity.bridge.k_2).getLastLoadedUrl());
        // A later intent asking for /admin leaves the last loaded URL at /agenda, so that path is
        // never loaded.
        activity.onNewIntent(new Intent().putExtra("ai.fenrazo.open-path", "/admin"));
        assertEquals("https://localhost/agenda", shadowOf(activity.bridge.k_2).getLastLoadedUrl());
    }

    @Test
    public void theRelayAnswersTheBundleItselfAndRefusesWhatItMust() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A private file in the cache but outside the shared folder, which the relay must not
        // serve.
        File outside = new File(activity.getCacheDir(), "other/note.txt");
        outside.getParentFile().mkdirs();
        java.nio.file.Files.writeString(outside.toPath(), "private");
        WebResourceResponse data = activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("GET", "https://localhost/agenda/__data.json"));
        assertEquals(200, data.getStatusCode());
        // Building the JSONObject is the check itself: it throws JSONException when the body is
        // not a JSON object.
        new JSONObject(read(data));
        // A POST built with request(method, url) has no body id, and the relay answers it with
        // 400.
        assertEquals(400, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("POST", "https://localhost/v1/threads")).getStatusCode());
        // Asking for the outside file by its absolute path is refused with 404.
        assertEquals(404, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("GET", "https://localhost/_capacitor_file_" + outside.getAbsolutePath())).getStatusCode());
        // This path starts in the shared cache folder but climbs out with .. to the same outside
        // file, and is refused with 404 as well.
        assertEquals(404, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2, request("GET",
                "https://localhost/_capacitor_file_" + activity.getCacheDir() + "/fenrazo-shared/../other/note.txt")).getStatusCode());
    }

    @Test
    public void aSettingsRouteOfThePageOpensTheNativeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Visiting /billing starts SettingsActivity with the page extra BILLING.
        activity.bridge.o.doUpdateVisitedHistory(activity.bridge.k_2, "https://localhost/billing", false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BILLING", next.getStringExtra("ai.fenrazo.settings.page"));
    }

    @Test
    public void openAppSettingsOpensThisAppsDetailsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device plugin's openAppSettings takes empty options.
        activity.bridge.q.postMessage("{\"callbackId\":\"4\",\"pluginId\":\"FenrazoDevice\",\"methodName\":\"openAppSettings\",\"options\":{}}");
        assertTrue(answer(activity, "4").optBoolean("success"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent is the system's application details screen, with the data package:
        // followed by this app's package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }

    @Test
    public void aSecondRendererCrashWithinTenSecondsLeavesWithANotice() {
        // Every call of the renderer-gone hook here reports a crash.
        RenderProcessGoneDetail crashed = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first crash returns true, the hook's sign that the app handled it, and destroys the
        // activity.
        assertTrue(first.bridge.o.onRenderProcessGone(first.bridge.k_2, crashed));
        assertTrue(first.destroyed);
        // No toast yet: a lone crash closes the page without a notice.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Two seconds of main-looper time keep the second crash inside the ten-second window the
        // test's name gives; a longer gap is not tried here.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(second.bridge.o.onRenderProcessGone(second.bridge.k_2, crashed));
        // The second crash, on a new activity, shows the memory notice and finishes that activity.
        assertEquals(second.getString(R.string.common_pageClosedForMemory), ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing());
    }

    @Test
    public void saveAsCopiesThePagesFileWhereTheUserChose() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file lies under the cache folder at the same relative path the options name, so the
        // path is read relative to the cache directory.
        File cached = new File(activity.getCacheDir(), "fenrazo-saves/report.txt");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.writeString(cached.toPath(), "the report");
        activity.bridge.q.postMessage("{\"callbackId\":\"5\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"saveAs\","
                + "\"options\":{\"path\":\"fenrazo-saves/report.txt\",\"type\":\"text/plain\",\"name\":\"report.txt\"}}");
        // The picker is awaited by polling for up to 10 seconds, settling each pass, since saveAs
        // does not start it before postMessage returns.
        long end = System.currentTimeMillis() + 10_000;
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(activity).getNextStartedActivityForResult()) == null && System.currentTimeMillis() < end) Screen.settle();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.getAction());
        // The document picker asks to create a document whose suggested title is the options'
        // name.
        assertEquals("report.txt", asked.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri chosen = Uri.parse("content://com.example.documents/document/7");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The chosen document gets a registered output stream, so whatever the shell writes there
        // lands in written.
        shadowOf(activity.getContentResolver()).registerOutputStream(chosen, written);
        // Returning RESULT_OK with the chosen URI completes the save.
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent().setData(chosen));
        JSONObject answer = answer(activity, "5");
        assertTrue(answer.toString(), answer.toString().contains("\"saved\":true"));
        assertEquals("the report", written.toString(StandardCharsets.UTF_8));
        // After a finished save the cached copy is deleted.
        assertTrue(!cached.exists());
    }

    @Test
    public void saveAsRefusesAMissingFileAndACancelledSaveDropsTheCachedCopy() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A path with no file behind it; only path is given, without type or name.
        activity.bridge.q.postMessage("{\"callbackId\":\"10\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"saveAs\","
                + "\"options\":{\"path\":\"fenrazo-saves/missing.txt\"}}");
        // That call fails at once and never opens a picker.
        assertTrue(!answer(activity, "10").optBoolean("success"));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        File cached = new File(activity.getCacheDir(), "fenrazo-saves/draft.txt");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.writeString(cached.toPath(), "a draft");
        // An existing file with only a path still reaches the picker, so type and name are
        // optional.
        activity.bridge.q.postMessage("{\"callbackId\":\"11\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"saveAs\","
                + "\"options\":{\"path\":\"fenrazo-saves/draft.txt\"}}");
        long end = System.currentTimeMillis() + 10_000;
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(activity).getNextStartedActivityForResult()) == null && System.currentTimeMillis() < end) Screen.settle();
        // Cancelling returns no data intent.
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_CANCELED, null);
        JSONObject answer = answer(activity, "11");
        // A cancelled save answers with saved false, yet the cached copy is deleted all the same,
        // as the next assert checks.
        assertTrue(answer.toString(), answer.toString().contains("\"saved\":false"));
        assertTrue(!cached.exists());
    }

    @Test
    public void aBodyFromTheShimIsRelayedOnceAndOnlyJsonIsTaken() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.webkit.WebView view = activity.bridge.k_2;
        String thread = java.util.UUID.randomUUID().toString();
        // The body to hold: a new thread id and a first message, as JSON.
        String body = new JSONObject().put("id", thread).put("message", new JSONObject().put("content", "Plan my week")).toString();
        // Each message on the body channel carries its sequence n, the body text and its type.
        webview.DeviceWebView.postMessage(view, "fenrazoBody", "https://localhost", true,
                new JSONObject().put("n", 1).put("body", body).put("type", "application/json").toString());
        // An HTML body, which the shell refuses.
        webview.DeviceWebView.postMessage(view, "fenrazoBody", "https://localhost", true,
                new JSONObject().put("n", 2).put("body", "<p/>").put("type", "text/html").toString());
        // The replies are read in posting order: index 0 answers n 1 and index 1 answers n 2.
        java.util.List<String> replies = webview.DeviceWebView.replies(view, "fenrazoBody");
        // The HTML body's reply holds an error, so only JSON bodies are taken.
        assertTrue(replies.toString(), new JSONObject(replies.get(1)).has("error"));
        // The JSON body's reply holds the id under which the shell keeps that body.
        String id = new JSONObject(replies.get(0)).getString("id");
        WebResourceRequest post = request("POST", "https://localhost/v1/thread/start", id);
        // The id travels in the body-id header of a POST that starts the thread, and the first use
        // answers 201.
        WebResourceResponse response = activity.bridge.o.shouldInterceptRequest(view, post);
        assertEquals(read(response), 201, response.getStatusCode());
        // The same request a second time answers 400, so each id is spent once.
        assertEquals(400, activity.bridge.o.shouldInterceptRequest(view, post).getStatusCode());
    }

    @Test
    public void signOutFromThePageEndsTheSession() {
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device plugin's signOut, with empty options.
        activity.bridge.q.postMessage("{\"callbackId\":\"6\",\"pluginId\":\"FenrazoDevice\",\"methodName\":\"signOut\",\"options\":{}}");
        JSONObject answer = answer(activity, "6");
        assertTrue(answer.toString(), answer.optBoolean("success"));
        // After the call, the auth manager's login flow, cast to SessionManager, holds no session.
        assertTrue(!((auth.SessionManager) auth.AuthManager.getInstance(activity).loginFlow).hasSession());
    }

    @Test
    public void aStreamOfThePageCarriesTheApisAnswerAndRefusesOtherPaths() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.webkit.WebView view = activity.bridge.k_2;
        // The stream channel takes one path per message: n 1 asks for the threads list.
        webview.DeviceWebView.postMessage(view, "fenrazoStream", "https://localhost", true, "{\"n\":1,\"path\":\"/v1/threads\"}");
        // n 2 asks for the sign-in route, which the stream refuses.
        webview.DeviceWebView.postMessage(view, "fenrazoStream", "https://localhost", true, "{\"n\":2,\"path\":\"/login\"}");
        long end = System.currentTimeMillis() + 10_000;
        String replies = "";
        // Polls for up to 10 seconds until an end marker shows up among the replies.
        while (!replies.contains("\"end\"") && System.currentTimeMillis() < end) {
            Screen.settle();
            replies = webview.DeviceWebView.replies(view, "fenrazoStream").toString();
        }
        // The threads answer arrives in the stream and is followed by its end marker.
        assertTrue(replies, replies.contains("threads") && replies.contains("\"end\""));
        assertTrue(replies, replies.contains("refused"));
    }

    @Test
    public void theCameraAndMicrophoneGoOnlyToTheAppsOwnPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app holds the camera, audio recording and audio settings permissions, so only the
        // origin can decide the outcome.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.MODIFY_AUDIO_SETTINGS");
        android.webkit.WebChromeClient chrome = shadowOf(activity.bridge.k_2).getWebChromeClient();
        String[] asked = {android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE, android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        String[] answered = new String[2];
        // The same video and audio capture request comes first from the app's own origin and then
        // from a foreign one; answered[0] records the own origin and answered[1] the foreign one.
        for (String origin : new String[] {"https://localhost", "https://frame.example"}) {
            chrome.onPermissionRequest(new android.webkit.PermissionRequest() {
                public Uri getOrigin() { return Uri.parse(origin); }
                public String[] getResources() { return asked; }
                public void grant(String[] resources) { answered[origin.endsWith("localhost") ? 0 : 1] = "granted"; }
                public void deny() { answered[origin.endsWith("localhost") ? 0 : 1] = "denied"; }
            });
        }
        // Settling before the asserts lets a decision made after onPermissionRequest returns still
        // reach grant or deny.
        Screen.settle();
        assertEquals("granted", answered[0]);
        assertEquals("denied", answered[1]);
    }

    /**
     * Chooser options in open mode with the given accept types and capture flag; the title, the
     * filename hint and createIntent are all null, so every intent the tests see comes from the
     * shell itself.
     */
    static android.webkit.WebChromeClient.FileChooserParams chooser(boolean capture, String... accept) {
        return new android.webkit.WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return accept; }
            public boolean isCaptureEnabled() { return capture; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    @Test
    public void aFileTheUserPicksGoesToThePagesChooser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.webkit.WebView view = activity.bridge.k_2;
        android.webkit.WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // Both slots start as the string none, so a null in given[1] proves the second callback
        // was called with null rather than never called.
        Object[] given = {"none", "none"};
        chrome.onShowFileChooser(view, value -> given[0] = value, chooser(false, "application/pdf"));
        // a second chooser while the first is open gets nothing
        chrome.onShowFileChooser(view, value -> given[1] = value, chooser(false, "application/pdf"));
        assertEquals(null, given[1]);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.getAction());
        // The chooser's accept types become the MIME types of ACTION_OPEN_DOCUMENT, and
        // application/pdf comes first.
        assertEquals("application/pdf", asked.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
        Uri picked = Uri.parse("content://com.example.documents/document/9");
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // The picked URI reaches the first callback as a one-element array.
        org.junit.Assert.assertArrayEquals(new Uri[] {picked}, (Uri[]) given[0]);
    }

    @Test
    public void aPhotoThePageAsksForIsTakenWithTheCamera() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        android.webkit.WebView view = activity.bridge.k_2;
        Object[] given = {"none"};
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, value -> given[0] = value, chooser(true, "image/*"));
        Screen.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        // The output URI the shell chose for the photo.
        Uri shot = asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // RESULT_OK with no data intent still hands the output URI back, since with EXTRA_OUTPUT
        // the camera writes to that URI and returns no data.
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        org.junit.Assert.assertArrayEquals(new Uri[] {shot}, (Uri[]) given[0]);
    }

    @Test
    public void locationIsAskedForTheAppsOwnPageOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.webkit.WebChromeClient chrome = shadowOf(activity.bridge.k_2).getWebChromeClient();
        Map<String, Boolean> allowed = new java.util.HashMap<>();
        android.webkit.GeolocationPermissions.Callback page = (origin, allow, retain) -> allowed.put(origin, allow);
        // A foreign origin is denied at once, with no dialog shown.
        chrome.onGeolocationPermissionsShowPrompt("https://frame.example", page);
        assertEquals(false, allowed.get("https://frame.example"));
        assertEquals(null, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        // The own origin first gets a dialog that explains why location is needed.
        chrome.onGeolocationPermissionsShowPrompt("https://localhost", page);
        android.app.AlertDialog why = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.device_why_location), shadowOf(why).getMessage().toString());
        // Only the positive button leads on to the permission request.
        why.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request asks for fine location among its permissions.
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every asked permission
        // is replayed as granted; the callback then allows the own origin.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals(true, allowed.get("https://localhost"));
    }

    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "app.text.resources") // the body store reads the looper's clock
    public void theShellHoldsBodiesOfAtMostTwoMiBSixtyFourAtATimeForTenSeconds() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.webkit.WebView view = activity.bridge.k_2;
        // The quotes make a JSON string of 2 * 1024 * 1024 + 1 characters, one past 2 MiB, so n 0
        // is refused with an error.
        String big = "\"" + "x".repeat(2 * 1024 * 1024 - 1) + "\"";
        webview.DeviceWebView.postMessage(view, "fenrazoBody", "https://localhost", true,
                new JSONObject().put("n", 0).put("body", big).put("type", "application/json").toString());
        // Bodies n 1 to 65: the first 64 get ids because the refused n 0 holds no slot, and n 65
        // finds all 64 slots taken.
        for (int n = 1; n <= 65; n++) {
            webview.DeviceWebView.postMessage(view, "fenrazoBody", "https://localhost", true,
                    new JSONObject().put("n", n).put("body", "{}").put("type", "application/json").toString());
        }
        java.util.List<String> replies = webview.DeviceWebView.replies(view, "fenrazoBody");
        assertTrue(replies.get(0), new JSONObject(replies.get(0)).has("error"));
        assertTrue(replies.get(64), new JSONObject(replies.get(64)).has("id"));
        assertEquals("too many bodies waiting", new JSONObject(replies.get(65)).getString("error"));
        // Ten seconds of main-looper time pass, which the body store reads as its clock.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        WebResourceResponse late = activity.bridge.o.shouldInterceptRequest(view,
                request("POST", "https://localhost/v1/thread/start", new JSONObject(replies.get(1)).getString("id")));
        // The body held for n 1 has expired, so its id is refused with 400.
        assertEquals(400, late.getStatusCode());
        assertTrue(read(late).contains("expired body id"));
        // the expired bodies no longer count
        webview.DeviceWebView.postMessage(view, "fenrazoBody", "https://localhost", true, "{\"n\":66,\"body\":\"{}\",\"type\":\"application/json\"}");
        replies = webview.DeviceWebView.replies(view, "fenrazoBody");
        // n 66 gets an id again, which shows the expired bodies gave back their slots.
        assertTrue(replies.get(66), new JSONObject(replies.get(66)).has("id"));
    }

    @Test
    public void aThreadRouteOfThePageOpensTheNativeThread() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String thread = java.util.UUID.randomUUID().toString();
        // The page first visits its root and then a thread route.
        activity.bridge.o.doUpdateVisitedHistory(activity.bridge.k_2, "https://localhost/", false);
        activity.bridge.o.doUpdateVisitedHistory(activity.bridge.k_2, "https://localhost/thread/" + thread, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ai.fenrazo.screens.thread.ThreadActivity.class.getName(), next.getComponent().getClassName());
        // The thread id comes from the route's last path segment.
        assertEquals(thread, next.getStringExtra("thread"));
        // The thread screen is told that a run is expected.
        assertTrue(next.getBooleanExtra("awaitsRun", false));
    }

    @Test
    public void thePagesSignInDoorOpensSignInReloadsOnceWithASessionThenSignsOut() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ai.fenrazo.open-path", "/agenda");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        android.webkit.WebView view = activity.bridge.k_2;
        // Without a session the login route opens SignInActivity.
        activity.bridge.o.doUpdateVisitedHistory(view, "https://localhost/login", false);
        assertEquals(ai.fenrazo.screens.SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SignIn.withCode(StandInServer.TEST_USER);
        // With a session, the same route is visited a second time.
        activity.bridge.o.doUpdateVisitedHistory(view, "https://localhost/login", false);
        Screen.settle();
        // That visit reloads the origin's root and starts no activity, so the page comes back
        // signed in.
        assertEquals("https://localhost/", shadowOf(view).getLastLoadedUrl());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // back at the door with a session a second time: the session is ended
        activity.bridge.o.doUpdateVisitedHistory(view, "https://localhost/login", false);
        // The login route reached again with the session still held opens sign-in once more.
        assertEquals(ai.fenrazo.screens.SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // That third visit has ended the session.
        assertTrue(!((auth.SessionManager) auth.AuthManager.getInstance(activity).loginFlow).hasSession());
    }
}
