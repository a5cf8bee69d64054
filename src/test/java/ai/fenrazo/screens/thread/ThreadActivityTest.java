package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import app.ui.ScreensKt;
import auth.AuthRepository;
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

/** J14: a thread opened by its id shows its title, the user's message and the running run's streamed answer. */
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
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(100);
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.cachedNavigator)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        String shown = Screen.waitFor(activity, "Key words: plan, garden.");
        assertTrue(shown, shown.startsWith("‹\nPlan the garden\n"));
        assertTrue(shown, shown.contains("\nPlan the garden\nYour message has 3 words in 1 sentence.\n"));
    }

    /** J14: a run that writes a document shows its tool step while it runs, then the document's chip with the answer. */
    @Test
    public void aRunningThreadShowsItsToolStepAndArtifactChip() {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(300);
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.cachedNavigator)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Write a document on roses.\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        String shown = Screen.waitFor(activity, "Wrote the document · Write a document on roses.");
        assertTrue(shown, shown.contains(activity.getString(R.string.ui_stopRun) + "\n")); // the run still goes
        shown = Screen.waitFor(activity, activity.getString(R.string.chat_send)); // the run is over
        // the step, the answer (its last line quotes the message), then the document's chip
        assertTrue(shown, shown.contains("\nWrote the document · Write a document on roses.\nYour message has 5 words"));
        assertTrue(shown, shown.contains("roses.\nWrite a document on roses.\nWrite a document on roses.\n"));
    }

    /** J14: a run's reasoning shows while it thinks, then gives way to its answer, which it does not join. */
    @Test
    public void aRunsReasoningShowsApartFromItsAnswer() throws Exception {
        ThreadActivity activity = open("Plan the garden", 300);
        ThreadComposerTest.showing(activity, "Reading 3 words");
        String shown = Screen.text(activity);
        assertFalse(shown, shown.contains("Your message has"));
        shown = Screen.waitFor(activity, activity.getString(R.string.chat_send)); // the run is over
        assertTrue(shown, shown.contains("\nPlan the garden\nYour message has 3 words in 1 sentence.\nKey words: plan, garden.\n"));
        assertFalse(shown, shown.contains("Reading"));
    }

    /** J14: a run's stream cut mid-answer is opened again from the last event taken: the answer ends whole, once. */
    @Test
    public void aStreamCutMidAnswerReconnectsAndTheAnswerEndsWhole() {
        StandInServer.cutRunStreamOnce();
        ThreadActivity activity = open("Plan the garden", 50);
        Screen.waitFor(activity, "Your message has 3 words in 1 sentence.");
        String shown = Screen.waitFor(activity, activity.getString(R.string.chat_send)); // the run is over
        assertTrue(shown, shown.contains("\nPlan the garden\nYour message has 3 words in 1 sentence.\nKey words: plan, garden.\nPlan the garden\n"));
        assertEquals(shown, shown.indexOf("Your message has"), shown.lastIndexOf("Your message has"));
    }

    /** Signs in, starts a thread with {@code message} whose run tells a piece every {@code pace} ms, and opens it. */
    static ThreadActivity open(String message, long pace) {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(pace);
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.cachedNavigator)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"" + message + "\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        return Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
    }

    @Test
    public void olderMessagesLoadOnLoadMore() {
        SignIn.withCode(StandInServer.TEST_USER);
        String id = UUID.randomUUID().toString();
        AuthRepository api = (AuthRepository) ScreensKt.cachedNavigator;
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

    /** J41: a thread opened to await a run that never starts shows "preparing", polls 15 s, then gives up after 120 s more. */
    @Test
    public void aRunThatNeverStartsTimesOutAfterItsSchedule() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(60_000);
        AuthRepository api = (AuthRepository) ScreensKt.cachedNavigator;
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
