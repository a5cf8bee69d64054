package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.SignInActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;

/**
 * The sign-in screen's Compose content (ScreensKt over the real runtime and the view renderer) recomposes on a tap:
 * the cover's "Sign in" starts the in-app flow, and once the server has answered the e-mail step replaces the cover.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInCoverTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test starts as a new process
    }

    @Test
    public void tappingSignInShowsTheEmailStep() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        String shown = Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        assertFalse(shown, shown.contains(activity.getString(R.string.login_cover_title) + "\n"));
    }
}
