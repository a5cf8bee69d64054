package start;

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

/**
 * The program's start, as the README's start command runs it: the server stand-in, then FenrazoApplication (the
 * manifest's Application) and the launcher SignInActivity under Robolectric; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void theLauncherShowsTheSignInScreen() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The provider button (a formatted string: the provider the server names) shows once the server answered.
        String shown = Screen.waitFor(activity, activity.getString(R.string.login_continueWith, "Example ID"));
        System.out.println("---- the screen shows ----\n" + shown + "--------------------------");
        // The brand, the cover's title and the two sign-in buttons.
        String[] expected = {activity.getString(R.string.brand_name), activity.getString(R.string.login_cover_title),
                activity.getString(R.string.login_cover_signIn), activity.getString(R.string.login_cover_signUp)};
        for (String line : expected) assertTrue(line + " not in\n" + shown, shown.contains(line + "\n"));
    }
}
