package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.start.HomeSendTest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import app.ui.ScreensKt;
import auth.AuthRepository;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** A thread opened by its id shows its title, the user's message and the running run's streamed answer. */
@RunWith(RobolectricTestRunner.class)
public class ThreadActivityTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // a new process: the session lives in the process-wide instance
    }

    @Test
    public void aThreadShowsItsHistoryAndTheRunsAnswer() {
        ThreadActivity activity = open("Plan the garden", 100);
        String shown = Screen.waitFor(activity, "plan\n1\ngarden\n1");
        assertTrue(shown, shown.startsWith("‹\nPlan the garden\n"));
        assertTrue(shown, shown.contains("\nPlan the garden\nYour message has 3 words in 1 sentence.\n"));
    }

    /** A run that writes a document shows its tool step while it runs, then the document's chip with the answer. */
    @Test
    public void aRunningThreadShowsItsToolStepAndArtifactChip() {
        ThreadActivity activity = open("Write a document on roses.", 300);
        String shown = Screen.waitFor(activity, "Wrote the document · Write a document on roses.");
        assertTrue(shown, shown.contains(activity.getString(R.string.ui_stopRun) + "\n")); // the run still goes
        shown = Screen.waitFor(activity, activity.getString(R.string.chat_send)); // the run is over
        // the step, the answer (its last line quotes the message), then the document's chip
        assertTrue(shown, shown.contains("\nWrote the document · Write a document on roses.\nYour message has 5 words"));
        assertTrue(shown, shown.contains("roses\n1\nWrite a document on roses.\nWrite a document on roses.\n"));
        // one chip: the document's ready summary took the place of its building one
        assertTrue(shown, shown.contains("roses.\nWrite a document on roses.\n" + activity.getString(R.string.dictation_tap)));
    }

    /**
     * From the launcher: a message with a fenced code block gets an answer whose key-word table shows its header
     * and rows in columns (one layout of it shown), and whose code block's copy control puts exactly that code on the
     * clipboard.
     */
    @Test
    public void anAnswersTableShowsInColumnsAndItsCodeCopies() {
        String code = "def area(r):\n    return 3.14 * r * r";
        ThreadActivity thread = HomeSendTest.startThread("Check the area code, the area of a circle.\n```python\n" + code + "\n```");
        Screen.waitFor(thread, "area\n2\ncheck\n1\ncode\n1");
        String shown = Screen.waitFor(thread, thread.getString(R.string.chat_send)); // the run is over
        assertEquals(shown, shown.indexOf("\nKey word\nCount\narea\n2\ncheck\n1\ncode\n1\n"), shown.lastIndexOf("Key word\n") - 1);
        int[] header = at(thread, "Key word"), count = at(thread, "Count"), area = at(thread, "area"), two = at(thread, "2");
        assertEquals(header[1], count[1]);
        assertTrue(count[0] > header[0]);
        assertEquals(header[0], area[0]);
        assertEquals(count[0], two[0]);
        assertEquals(area[1], two[1]);
        assertTrue(area[1] > header[1]);

        ArrayList<View> copy = new ArrayList<>();
        thread.getWindow().getDecorView().findViewsWithText(copy, thread.getString(R.string.chat_codeCopy), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View control = copy.get(0);
        while (!control.isClickable()) control = (View) control.getParent();
        control.performClick();
        ClipData clip = thread.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(code, clip.getItemAt(0).getText().toString());
    }

    /** Where the shown text {@code text} is in the window. */
    private static int[] at(ThreadActivity thread, String text) {
        for (TextView view : Screen.textViews(thread)) {
            if (!text.contentEquals(view.getText())) continue;
            int[] xy = new int[2];
            view.getLocationInWindow(xy);
            return xy;
        }
        throw new AssertionError("no " + text + " on screen:\n" + Screen.text(thread));
    }

    /** A run's reasoning shows while it thinks, then gives way to its answer, which it does not join. */
    @Test
    public void aRunsReasoningShowsApartFromItsAnswer() throws Exception {
        ThreadActivity activity = open("Plan the garden", 300);
        ThreadComposerTest.showing(activity, "Reading 3 words");
        String shown = Screen.text(activity);
        assertFalse(shown, shown.contains("Your message has"));
        shown = Screen.waitFor(activity, activity.getString(R.string.chat_send)); // the run is over
        assertTrue(shown, shown.contains("\nPlan the garden\nYour message has 3 words in 1 sentence.\nKey word\nCount\nplan\n1\ngarden\n1\n"));
        assertFalse(shown, shown.contains("Reading"));
    }

    /** A run's stream cut mid-answer is opened again from the last event taken: the answer ends whole, once. */
    @Test
    public void aStreamCutMidAnswerReconnectsAndTheAnswerEndsWhole() {
        StandInServer.cutRunStreamOnce();
        ThreadActivity activity = open("Plan the garden", 50);
        Screen.waitFor(activity, "Your message has 3 words in 1 sentence.");
        String shown = Screen.waitFor(activity, activity.getString(R.string.chat_send)); // the run is over
        assertTrue(shown, shown.contains("\nPlan the garden\nYour message has 3 words in 1 sentence.\nKey word\nCount\nplan\n1\ngarden\n1\nPlan the garden\n"));
        assertEquals(shown, shown.indexOf("Your message has"), shown.lastIndexOf("Your message has"));
    }

    /** Signs in, starts a thread with {@code message} whose run tells a piece every {@code pace} ms, and opens it. */
    static ThreadActivity open(String message, long pace) {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(pace);
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.apiPort)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"" + message + "\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        return Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
    }

    @Test
    public void olderMessagesLoadOnLoadMore() {
        SignIn.withCode(StandInServer.TEST_USER);
        String id = UUID.randomUUID().toString();
        AuthRepository api = (AuthRepository) ScreensKt.apiPort;
        api.post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        for (int i = 1; i <= 55; i++) api.post("/v1/thread/" + id + "/messages", "{\"content\":\"Note " + i + " of 55\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        String shown = Screen.waitFor(activity, "Note 55 of 55");
        assertFalse(shown, shown.contains("Note 1 of 55\n"));
        Screen.click(activity, activity.getString(R.string.threads_more));
        shown = Screen.waitFor(activity, "Note 1 of 55");
        assertTrue(shown, shown.indexOf("Note 1 of 55\n") < shown.indexOf("Note 55 of 55\n"));
    }

    /** A thread opened to await a run that never starts shows "preparing", polls 15 s, then gives up after 120 s more. */
    @Test
    public void aRunThatNeverStartsTimesOutAfterItsSchedule() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(60_000);
        AuthRepository api = (AuthRepository) ScreensKt.apiPort;
        String id = UUID.randomUUID().toString();
        api.post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        String copy = new JSONObject(api.post("/v1/thread/" + id + "/duplicate", "{}").body).getString("id"); // no run
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class)
                .putExtra("thread", copy).putExtra("awaitsRun", true);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        Screen.waitFor(activity, activity.getString(R.string.chat_answerPreparing));
        long start = SystemClock.uptimeMillis();
        String notStarted = activity.getString(R.string.chat_answerNotStarted) + "\n";
        String shown;
        while (!(shown = Screen.text(activity)).contains(notStarted)) {
            assertTrue(shown, SystemClock.uptimeMillis() - start < 300_000);
            Thread.sleep(30); // the server answers on another thread; then the clock moves to the next due step
            long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            ShadowLooper.idleMainLooper(Math.max(0, due), TimeUnit.MILLISECONDS);
        }
        assertTrue(SystemClock.uptimeMillis() - start >= 135_000);
    }

    @Test
    public void aThreadThatFailsToLoadShowsTheCode() {
        SignIn.withCode(StandInServer.TEST_USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class)
                .putExtra("thread", UUID.randomUUID().toString());
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        Screen.waitFor(activity, activity.getString(R.string.common_loadFailed));
        Screen.waitFor(activity, "Error 404");
    }
}
