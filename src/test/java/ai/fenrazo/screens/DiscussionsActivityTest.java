package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.thread.ThreadActivity;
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
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** J12: the signed-in user's threads on the server are listed, search narrows them, a tapped row opens it. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionsActivityTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        auth.AuthManager.instance = null; // a new process: the session lives in the process-wide instance
    }

    /** Starts a thread on the server through the app's own signed-in API port; answers its id. */
    static String startThread(String text) {
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.cachedNavigator)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"" + text + "\"}}");
        return id;
    }

    @Test
    public void theListShowsTheThreadsSearchNarrowsItAndATapOpensOne() {
        SignIn.withCode(StandInServer.TEST_USER);
        String garden = startThread("Plan the garden");
        startThread("Fix the bike");
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, "Fix the bike");
        Screen.waitFor(activity, "Plan the garden");

        Screen.type(activity, 0, "garden");
        long end = System.currentTimeMillis() + 10_000;
        while (Screen.text(activity).contains("Fix the bike\n") && System.currentTimeMillis() < end) Screen.settle();
        String shown = Screen.waitFor(activity, "Plan the garden");
        assertFalse(shown, shown.contains("Fix the bike\n"));

        Screen.click(activity, "Plan the garden");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(garden, open.getStringExtra("thread"));
    }

    @Test
    public void anEmptyListThenAFailedLoadThatRetries() {
        SignIn.withCode(StandInServer.TEST_USER);
        DiscussionsActivity empty = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(empty, empty.getString(R.string.threads_empty_noneTitle));
        StandInServer.setApiDown(true);
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, activity.getString(R.string.threads_failed_title));
        Screen.waitFor(activity, activity.getString(R.string.threads_failed_code, "503"));
        StandInServer.setApiDown(false);
        startThread("Plan the garden");
        Screen.click(activity, activity.getString(R.string.common_retry));
        Screen.waitFor(activity, "Plan the garden");
    }
}
