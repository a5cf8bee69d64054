package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import android.content.Intent;
import android.net.Uri;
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
        auth.AuthManager.instance = null; // the next test starts a new process
    }

    /** Signs in as {@code email} with the mailed code (or {@code code} when given) and returns the activity. */
    public static SignInActivity signIn(String email, String code) {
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

    public static Intent nextStarted(android.app.Activity activity) {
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
    @Test
    public void aProviderButtonOpensTheAuthorizeUrlInACustomTab() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        String provider = activity.getString(R.string.login_continueWith, "Example ID");
        Screen.waitFor(activity, provider);
        Screen.click(activity, provider);
        Intent tab = nextStarted(activity);
        assertNotNull("no browser opened", tab);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        Uri url = tab.getData();
        assertEquals("/authorize", url.getPath());
        assertNotNull(url.getQueryParameter("request_uri"));
        assertNotNull(activity.getSharedPreferences("fenrazo.signin", 0).getString("verifier", null));
        // J5: the browser signs in and redirects back; the redirect intent finishes the code exchange.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(followAuthorize(url.toString())));
        SignInActivity back = Robolectric.buildActivity(SignInActivity.class, redirect).setup().get();
        Intent next = nextStarted(back);
        assertNotNull("nothing started after the redirect", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Plays the browser: the stand-in's authorization endpoint signs in at once and answers with the redirect. */
    static String followAuthorize(String url) {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            http.setInstanceFollowRedirects(false);
            assertEquals(302, http.getResponseCode());
            return http.getHeaderField("Location");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
