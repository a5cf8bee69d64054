/*
 * Signs the test user in, starts one thread through the app's API port with a random id, then
 * opens Home and drives its sidebar. Each click is checked through the next intent Robolectric
 * recorded as started: a thread opens ThreadActivity with its id, All conversations opens
 * DiscussionsActivity, and the user's row opens SettingsActivity. The server is started before
 * each test and stopped after it, with process-wide state cleared.
 */
package ai.fenrazo.screens.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.DiscussionsActivity;
import ai.fenrazo.screens.settings.SettingsActivity;
import ai.fenrazo.screens.thread.ThreadActivity;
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

/**
 * The home screen's sidebar lists the recent threads and the person; a thread opens it, All conversations opens
 * the list, the person's row opens Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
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
    public void theSidebarListsTheRecentThreadsAndOpensThem() {
        SignIn.withCode(StandInServer.TEST_USER);
        // The test picks the thread id itself, so the extra of the intent that opens the thread
        // can be matched against it.
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.apiPort)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        // The thread already exists when Home opens, so it is among the recent threads the sidebar
        // loads.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for the new-conversation label makes sure Home is drawn before the sidebar
        // button is tapped.
        Screen.waitFor(activity, activity.getString(R.string.chat_newConversation));
        // The sidebar button is tapped again before each later item.
        Screen.click(activity, "☰");
        Screen.waitFor(activity, "Plan the garden");
        Screen.click(activity, "Plan the garden");
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent started by its own click.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("thread"));

        Screen.click(activity, "☰");
        Screen.click(activity, activity.getString(R.string.sidebar_allThreads));
        assertEquals(DiscussionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screen.click(activity, "☰");
        // The user's full name appears once the profile has loaded, and only then is its row
        // clicked.
        Screen.waitFor(activity, "Ada Lovelace");
        Screen.click(activity, "Ada Lovelace");
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
