package ai.fenrazo.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.MainActivity;
import ai.fenrazo.app.MainActivityTest;
import android.content.Intent;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** Text shared in from another app reaches the page (the sharedIn event, then takeShared); no session: sign-in opens. */
@RunWith(RobolectricTestRunner.class)
public class ShareInActivityTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // the next test is a new process: the session lives in the process-wide instance, which its Application takes
        start.ProcessState.clear();
    }

    @Test
    public void sharedTextReachesThePage() {
        // The page is built first so its bridge exists to take the plugin calls posted below.
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The padding checks trimming: the assertion below needs the text to end right before its
        // closing quote.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  notes to share ");
        ShareInActivity share = Robolectric.buildActivity(ShareInActivity.class, send).setup().get();
        // The JSON follows the bridge's message shape: callbackId, pluginId, methodName and
        // options. The callbackId is what answer waits on.
        page.bridge.q.postMessage("{\"callbackId\":\"2\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"addListener\",\"options\":{\"eventName\":\"sharedIn\"}}");
        MainActivityTest.answer(page, "2"); // the sharedIn event, kept until the page listens
        page.bridge.q.postMessage("{\"callbackId\":\"3\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"takeShared\",\"options\":{}}");
        JSONObject answer = MainActivityTest.answer(page, "3");
        assertTrue(answer.toString(), answer.toString().contains("notes to share\""));
        // with no session, the sign-in opens once the copy is done
        assertEquals(ai.fenrazo.screens.SignInActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withASessionTheSharedFilesOpenThePageAtOnce() {
        // Signing in before the share lets it skip sign-in and open the page.
        start.SignIn.withCode(StandInServer.TEST_USER);
        android.net.Uri file = android.net.Uri.parse("content://com.example.notes/files/1");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, file);
        ShareInActivity share = Robolectric.buildActivity(ShareInActivity.class, send).setup().get();
        Intent opened = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The shared URI is forwarded in the opened intent's ClipData, as item 0.
        assertEquals(file, opened.getClipData().getItemAt(0).getUri());
        // The share activity finishes itself once the page is started.
        assertTrue(share.isFinishing());
    }

    @Test
    public void cancelSharedStopsTheCopyAndDropsThePartialFile() throws Exception {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cache directory is given block counts so a space lookup on it sees room.
        org.robolectric.shadows.ShadowStatFs.registerStats(page.getCacheDir(), 1_000_000, 1_000_000, 1_000_000);
        android.net.Uri file = android.net.Uri.parse("content://com.example.notes/files/2");
        // begun opens after the first chunk is read; cut opens when the stream is closed.
        java.util.concurrent.CountDownLatch begun = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch cut = new java.util.concurrent.CountDownLatch(1);
        shadowOf(page.getContentResolver()).registerInputStream(file, new java.io.InputStream() {
            public int read() { return 'x'; }
            public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
                // The first bulk read reports a full buffer. Each later read blocks until close,
                // or for ten seconds, then throws. Cancelling therefore has to close the stream to
                // free the copy.
                if (begun.getCount() > 0) { begun.countDown(); return length; }
                try { cut.await(10, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { }
                throw new java.io.IOException("the sender stalls until the stream is closed");
            }
            public void close() { cut.countDown(); }
        });
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, file);
        Robolectric.buildActivity(ShareInActivity.class, send).setup();
        // The test waits until the copy has taken its first chunk, so a partial file exists.
        assertTrue(begun.await(10, java.util.concurrent.TimeUnit.SECONDS));
        // Each share is copied into its own subdirectory of cache/fenrazo-shared, and [0] takes
        // the directory this share created.
        java.io.File batch = new java.io.File(page.getCacheDir(), "fenrazo-shared").listFiles(java.io.File::isDirectory)[0];
        assertEquals(1, batch.list().length); // the partial copy
        page.bridge.q.postMessage("{\"callbackId\":\"8\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"cancelShared\",\"options\":{}}");
        assertTrue(MainActivityTest.answer(page, "8").optBoolean("success"));
        // An empty task on the copy worker is awaited for up to ten seconds before the directory
        // is listed.
        ShareInActivity.worker.submit(() -> { }).get(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, batch.list().length);
        page.bridge.q.postMessage("{\"callbackId\":\"9\",\"pluginId\":\"FenrazoFiles\",\"methodName\":\"takeShared\",\"options\":{}}");
        JSONObject answer = MainActivityTest.answer(page, "9");
        // After a cancel, takeShared answers an empty items array.
        assertTrue(answer.toString(), answer.toString().contains("\"items\":[]"));
    }
}
