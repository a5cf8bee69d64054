package ai.fenrazo.screens.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import android.app.Activity;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;

/** An API answer that the app is too old opens the update screen, whose button opens the download link. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Before
    public void startServer() {
        auth.AuthManager.instance = null; // a new process
        // Cleared here as well as in ProcessState.clear, so this test starts with no update screen
        // marked as shown.
        update.DraftState.updateScreenShown = false;
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test starts a new process
    }

    /** The update screen the app opens (waiting up to ten seconds for it). */
    public static Intent opened() {
        Intent update = null;
        // Polls until an intent arrives or ten seconds pass; settle runs the main looper so work
        // posted when the server answers on other threads is delivered.
        for (long end = System.currentTimeMillis() + 10_000; update == null && System.currentTimeMillis() < end; ) {
            Screen.settle();
            // Each call takes the returned intent off the recorded queue, so a later call sees
            // only newer starts.
            update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no update screen", update);
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        return update;
    }

    @Test
    public void aTooOldAppGetsTheUpdateScreen() throws Exception {
        Intent onboarding = start.SignIn.withCode(StandInServer.TEST_USER);
        // Set only after sign-in has finished, to a version above the app's own, so the screen
        // opened next is the one that meets it.
        StandInServer.setMinimumAppVersion("999.0");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(onboarding.getComponent().getClassName());
        Robolectric.buildActivity(next, onboarding).setup();
        Intent update = opened();
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        Screen.waitFor(screen, screen.getString(R.string.appTooOld_sentence));
        Screen.click(screen, screen.getString(R.string.appTooOld_update));
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the Update button opened nothing", download);
        // The update intent's "download" extra must become the URI that the button opens.
        assertEquals(update.getStringExtra("download"), download.getDataString());
    }
}
