package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import android.content.Intent;
import ai.fenrazo.screens.start.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;

/** J3: the in-app sign-in from the launcher, through the e-mail and code steps of the server's challenge. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void startServer() {
        auth.AuthManager.instance = null; // a new process: the session lives in the process-wide instance
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signs in as {@code email} with the mailed code (or {@code code} when given) and returns the activity. */
    static SignInActivity signIn(String email, String code) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, email);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_checkEmail));
        Screen.type(activity, 0, code != null ? code : StandInServer.lastCodeSentTo(email));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        return activity;
    }

    static Intent nextStarted(SignInActivity activity) {
        long end = System.currentTimeMillis() + 10_000;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            Screen.text(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theMailedCodeSignsInAndOpensOnboarding() {
        Intent next = nextStarted(signIn(StandInServer.TEST_USER, null));
        assertNotNull("nothing started", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheBadCodeError() {
        SignInActivity activity = signIn(StandInServer.TEST_USER, "000000");
        Screen.waitFor(activity, activity.getString(R.string.login_errors_badCode));
    }

    @Test
    public void aSignedInStartGoesToOnboardingThenHome() {
        assertNotNull(nextStarted(signIn(StandInServer.TEST_USER, null)));
        auth.AuthManager.instance = null; // the app starts again: the stored refresh token is the session
        SignInActivity start = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.getSharedPreferences("fenrazo.install", 0).edit().putBoolean("onboarded", true).commit();
        start = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
