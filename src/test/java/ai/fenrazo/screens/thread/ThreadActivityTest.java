package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.fenrazo.app.R;
import android.content.Intent;
import app.ui.ScreensKt;
import auth.AuthRepository;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        auth.AuthManager.instance = null; // a new process: the session lives in the process-wide instance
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
