package ai.fenrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.SignInActivity;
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

/** J29-J34: the web shell, played as the page: its requests through the web view client, its plugin calls. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void startServer() {
        auth.AuthManager.instance = null; // a new process: the session lives in the process-wide instance
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signs in as the test user the way the app does: the e-mail, then the mailed code. */
    public static void signIn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, StandInServer.TEST_USER);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_checkEmail));
        Screen.type(activity, 0, StandInServer.lastCodeSentTo(StandInServer.TEST_USER));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        long end = System.currentTimeMillis() + 10_000;
        while (!((auth.SessionManager) auth.AuthManager.getInstance(activity).loginFlow).hasSession()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no sign-in:\n" + Screen.text(activity));
            Screen.settle();
        }
        Screen.settle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens the sign-in opened
        }
    }

    /** What the page is sent for its call {@code callbackId} (waits for the plugin thread). */
    public static JSONObject answer(MainActivity activity, String callbackId) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screen.settle();
            synchronized (activity.bridge.q.sent) {
                for (JSONObject sent : activity.bridge.q.sent) {
                    if (callbackId.equals(sent.optString("callbackId"))) return sent;
                }
            }
        }
        throw new AssertionError("no answer to " + callbackId + ": " + activity.bridge.q.sent);
    }

    static WebResourceRequest request(String method, String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            public Map<String, String> getRequestHeaders() { return Collections.singletonMap("Accept", "application/json"); }
        };
    }

    static String read(WebResourceResponse response) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = response.getData()) {
            in.transferTo(out);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void thePagesApiRequestIsRelayedWithTheSession() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebResourceResponse response = activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("GET", "https://localhost/v1/threads?limit=5"));
        String body = read(response);
        assertEquals(body, 200, response.getStatusCode());
        assertTrue(body, new JSONObject(body).has("threads"));
    }

    @Test
    public void copyTextPutsThePagesTextOnTheClipboard() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bridge.q.postMessage("{\"callbackId\":\"7\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"copyText\","
                + "\"options\":{\"text\":\"a line to keep\"}}");
        assertTrue(answer(activity, "7").toString(), answer(activity, "7").optBoolean("success"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a line to keep", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAllowedOpenPathIsLoadedAndAnotherIsNot() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ai.fenrazo.open-path", "/agenda");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("https://localhost/agenda", shadowOf(activity.bridge.k_2).getLastLoadedUrl());
        activity.onNewIntent(new Intent().putExtra("ai.fenrazo.open-path", "/admin"));
        assertEquals("https://localhost/agenda", shadowOf(activity.bridge.k_2).getLastLoadedUrl());
    }

    @Test
    public void theRelayAnswersTheBundleItselfAndRefusesWhatItMust() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File outside = new File(activity.getCacheDir(), "other/note.txt");
        outside.getParentFile().mkdirs();
        java.nio.file.Files.writeString(outside.toPath(), "private");
        WebResourceResponse data = activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("GET", "https://localhost/agenda/__data.json"));
        assertEquals(200, data.getStatusCode());
        new JSONObject(read(data));
        assertEquals(400, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("POST", "https://localhost/v1/threads")).getStatusCode());
        assertEquals(404, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                request("GET", "https://localhost/_capacitor_file_" + outside.getAbsolutePath())).getStatusCode());
        assertEquals(404, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2, request("GET",
                "https://localhost/_capacitor_file_" + activity.getCacheDir() + "/fenrazo-shared/../other/note.txt")).getStatusCode());
    }

    @Test
    public void aSettingsRouteOfThePageOpensTheNativeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bridge.o.doUpdateVisitedHistory(activity.bridge.k_2, "https://localhost/billing", false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BILLING", next.getStringExtra("ai.fenrazo.settings.page"));
    }

    @Test
    public void openAppSettingsOpensThisAppsDetailsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bridge.q.postMessage("{\"callbackId\":\"4\",\"pluginId\":\"FenrazoDevice\",\"methodName\":\"openAppSettings\",\"options\":{}}");
        assertTrue(answer(activity, "4").optBoolean("success"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }

    @Test
    public void aSecondRendererCrashWithinTenSecondsLeavesWithANotice() {
        RenderProcessGoneDetail crashed = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.bridge.o.onRenderProcessGone(first.bridge.k_2, crashed));
        assertTrue(first.destroyed);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(second.bridge.o.onRenderProcessGone(second.bridge.k_2, crashed));
        assertEquals(second.getString(R.string.common_pageClosedForMemory), ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing());
    }
}
