package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import start.SignIn;

/** The in-app sign-in from the launcher, through the e-mail and code steps of the server's challenge. */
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
        start.ProcessState.clear(); // the next test starts a new process
    }

    @Test
    public void theMailedCodeSignsInAndOpensOnboarding() {
        Intent next = SignIn.nextStarted(SignIn.enter(StandInServer.TEST_USER, null));
        assertNotNull("nothing started", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheBadCodeError() {
        SignInActivity activity = SignIn.enter(StandInServer.TEST_USER, "000000");
        Screen.waitFor(activity, activity.getString(R.string.login_errors_badCode));
    }

    @Test
    public void aSignedInStartGoesToOnboardingThenHome() {
        assertNotNull(SignIn.nextStarted(SignIn.enter(StandInServer.TEST_USER, null)));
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
        Intent tab = SignIn.nextStarted(activity);
        assertNotNull("no browser opened", tab);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        Uri url = tab.getData();
        assertEquals("/authorize", url.getPath());
        assertNotNull(url.getQueryParameter("request_uri"));
        assertNotNull(activity.getSharedPreferences("fenrazo.signin", 0).getString("verifier", null));
        // The browser signs in and redirects back; the redirect intent finishes the code exchange.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(followAuthorize(url.toString())));
        SignInActivity back = Robolectric.buildActivity(SignInActivity.class, redirect).setup().get();
        Intent next = SignIn.nextStarted(back);
        assertNotNull("nothing started after the redirect", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }


    /** The password, then the authenticator code; a wrong answer at each step shows the message for it. */
    @Test
    public void aPasswordThenTheAuthenticatorCodeSignIn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, StandInServer.MFA_USER);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_usePassword));
        Screen.click(activity, activity.getString(R.string.login_form_usePassword));
        Screen.type(activity, 0, "wrong horse battery");
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_errors_badCredentials));
        Screen.type(activity, 0, StandInServer.TEST_PASSWORD);
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_mfaTitle));
        String code = StandInServer.totpCode(StandInServer.MFA_USER);
        Screen.type(activity, 0, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 5) % 10));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        Screen.waitFor(activity, activity.getString(R.string.login_errors_badCode));
        Screen.type(activity, 0, StandInServer.totpCode(StandInServer.MFA_USER));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        Intent next = SignIn.nextStarted(activity);
        assertNotNull("nothing started", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Sign-up asks the names under the consent line (links from the sign-in options), then the mailed code. */
    @Test
    public void signingUpCreatesTheAccountAndOpensOnboarding() throws Exception {
        String email = "new@example.com";
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The sign-in options (the providers, the Terms and Privacy addresses) are on the cover first: the form is
        // opened over the state of the tap, so options that came after it would not show there.
        Screen.waitFor(activity, activity.getString(R.string.login_continueWith, "Example ID"));
        Screen.click(activity, activity.getString(R.string.login_cover_signUp));
        Screen.waitFor(activity, activity.getString(R.string.login_form_signUpTitle));
        assertEquals("https://127.0.0.1:18471/legal/terms", tapLink(activity, activity.getString(R.string.login_form_terms)));
        assertEquals("https://127.0.0.1:18471/legal/privacy", tapLink(activity, activity.getString(R.string.login_form_privacy)));
        Screen.type(activity, 0, email);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_firstName));
        Screen.type(activity, 0, "Mary");
        Screen.type(activity, 1, "Somerville");
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_checkEmail));
        Screen.type(activity, 0, StandInServer.lastCodeSentTo(email));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        Intent next = SignIn.nextStarted(activity);
        assertNotNull("nothing started", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        String users = StandInServer.snapshot().getJSONArray("users").toString();
        assertTrue(users, users.contains("\"" + email + "\"") && users.contains("Somerville"));
    }

    /** The e-mail step: an empty field is refused by the form's own check, so nothing is sent and no error shows. */
    @Test
    public void anEmptyEmailIsRefusedBeforeAnythingIsSent() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        String shown = Screen.text(activity);
        assertTrue(shown, shown.contains(activity.getString(R.string.login_form_email) + "\n"));
        assertFalse(shown, shown.contains(activity.getString(R.string.login_errors_generic)));
        assertFalse("the Continue button takes an empty e-mail", button(activity, activity.getString(R.string.login_form_continue)).isEnabled());
        assertTrue("a request is under way", Screen.textViews(activity).stream().anyMatch(v -> v instanceof android.widget.EditText && v.isEnabled()));
    }

    /** An address the issuer signs in on the web ends the in-app steps and opens its page in a Custom Tab. */
    @Test
    public void anAddressSignedInOnTheWebOpensTheBrowser() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, "grace@sso.example.com");
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_cover_browserOpened));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no browser opened", tab);
        assertEquals("/authorize", tab.getData().getPath());
        assertNotNull(tab.getData().getQueryParameter("request_uri"));
    }

    /** The issuer ends a sign-in after five wrong codes: the screen goes back to the cover and says it failed. */
    @Test
    public void fiveWrongCodesEndTheSignInOnTheCover() {
        SignInActivity activity = SignIn.enter(StandInServer.TEST_USER, "000000");
        for (int i = 1; i < 5; i++) {
            Screen.waitFor(activity, activity.getString(R.string.login_errors_badCode));
            Screen.type(activity, 0, "00000" + i);
            Screen.click(activity, activity.getString(R.string.login_form_verify));
        }
        Screen.waitFor(activity, activity.getString(R.string.login_errors_generic));
        Screen.waitFor(activity, activity.getString(R.string.login_cover_signUp));
    }


    /** The password step's "Email me a code" goes back to the code step, where the code mailed first still signs in. */
    @Test
    public void fromThePasswordBackToTheMailedCode() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Screen.click(activity, activity.getString(R.string.login_cover_signIn));
        Screen.waitFor(activity, activity.getString(R.string.login_form_email));
        Screen.type(activity, 0, StandInServer.TEST_USER);
        Screen.click(activity, activity.getString(R.string.login_form_continue));
        Screen.waitFor(activity, activity.getString(R.string.login_form_usePassword));
        Screen.click(activity, activity.getString(R.string.login_form_usePassword));
        Screen.click(activity, activity.getString(R.string.login_form_sendCode));
        Screen.type(activity, 0, StandInServer.lastCodeSentTo(StandInServer.TEST_USER));
        Screen.click(activity, activity.getString(R.string.login_form_verify));
        Intent next = SignIn.nextStarted(activity);
        assertNotNull("nothing started", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The button (the view with a click listener) around the last shown text that reads {@code label}. */
    static android.view.View button(android.app.Activity activity, String label) {
        android.view.View found = null;
        for (android.widget.TextView view : Screen.textViews(activity)) {
            if (!label.contentEquals(view.getText())) continue;
            found = view;
            while (!found.hasOnClickListeners() && found.getParent() instanceof android.view.View) found = (android.view.View) found.getParent();
        }
        assertNotNull("no " + label + " on screen", found);
        return found;
    }

    /** Taps the link that reads {@code label} in a shown text (once the sign-in options with its address have come); answers the address it opened. */
    static String tapLink(android.app.Activity activity, String label) {
        long end = System.currentTimeMillis() + 10_000;
        while (!Screen.clickLink(activity, label)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + label + " link on screen:\n" + Screen.text(activity));
            Screen.settle();
        }
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the " + label + " link opened nothing", opened);
        return opened.getDataString();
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
