package ai.fenrazo.screens.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.thread.ThreadActivity;
import android.app.Activity;
import android.content.Intent;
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

/**
 * From the program's start: ada signs in with the mailed code, the home screen's composer sends the first message
 * (POST /v1/thread/start), the thread opens and the server's computed answer streams onto the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSendTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Robolectric keeps static fields from test to test: the next one starts signed out, as a new process does.
        start.ProcessState.clear();
    }

    /** Signs ada in as a user does (e-mail, the mailed code; onboarding already done) and opens Home. */
    public static HomeActivity signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("fenrazo.install", 0).edit()
                .putBoolean("onboarded", true).commit();
        return Robolectric.buildActivity(HomeActivity.class, SignIn.withCode("ada@example.com")).setup().get();
    }

    /** The activity {@code from} starts (the server answers on other threads: waits up to ten seconds). */
    public static Intent started(Activity from) {
        long end = System.currentTimeMillis() + 10_000;
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            Screen.settle();
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("nothing started from " + from, next);
        return next;
    }

    /** Types {@code text} into the composer, sends it and opens the thread it starts. */
    public static ThreadActivity startThread(String text) {
        HomeActivity home = signIn();
        Screen.type(home, 0, text);
        Screen.click(home, "Send");
        return Robolectric.buildActivity(ThreadActivity.class, started(home)).setup().get();
    }

    @Test
    public void theFirstMessageStartsAThreadAndItsAnswerShows() {
        ThreadActivity thread = startThread("Plan a picnic with bread and cheese.");
        String shown = Screen.waitFor(thread, "plan\n1\npicnic\n1\nbread\n1");
        assertTrue(shown, shown.contains("Your message has 7 words in 1 sentence.\n"));
        assertTrue(StandInServer.snapshot().toString().contains("\"title\":\"Plan a picnic with bread and cheese.\""));
    }
}
