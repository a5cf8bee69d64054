package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.start.HomeActivity;
import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** A first sign-in leads through onboarding's three steps: the names typed in reach the server, then Home opens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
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

    /** Waits (up to ten seconds) for the activity to start another one. */
    static Intent started(Activity activity) {
        // The deadline is ten seconds from now; the loop stops as soon as an intent appears or the
        // deadline passes.
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) Screen.settle();
        // The screen's text goes into the failure message, so a step that never advanced shows
        // where it stuck.
        if (next == null) throw new AssertionError("nothing started from:\n" + Screen.text(activity));
        return next;
    }

    @Test
    public void firstSignInGoesThroughTheThreeStepsToHome() throws Exception {
        // The first sign-in of TEST_USER must target onboarding, and that same intent is reused to
        // build the activity below.
        Intent next = SignIn.withCode(StandInServer.TEST_USER);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the steps below run on a
        // visible screen.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        Screen.waitFor(onboarding, "Welcome");
        Screen.type(onboarding, 0, "Augusta");
        Screen.type(onboarding, 1, "King");
        Screen.click(onboarding, "Next");
        Screen.waitFor(onboarding, "Notifications");
        Screen.click(onboarding, "Later");
        Screen.waitFor(onboarding, "You're ready");
        Screen.click(onboarding, "Finish");
        Intent home = started(onboarding);
        // The settings object is read from the server, not the screen, so the asserts prove the
        // typed names were saved.
        String rows = StandInServer.snapshot().getJSONObject("settings").toString();
        // The rows are the assert message, so a failure prints what the server actually held.
        assertTrue(rows, rows.contains("\"value\":\"Augusta\"") && rows.contains("\"value\":\"King\""));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void anEmptyFirstNameIsRefused() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                SignIn.withCode(StandInServer.TEST_USER)).setup().get();
        // Waiting for "Ada" means the form has loaded before field 0 is cleared.
        Screen.waitFor(onboarding, "Ada");
        Screen.type(onboarding, 0, "");
        Screen.click(onboarding, "Next");
        String shown = Screen.text(onboarding);
        // This passes only while the Welcome step stays and the Notifications step never appears.
        assertTrue(shown, shown.contains("Welcome\n") && !shown.contains("Notifications\n"));
    }

    @Test
    public void aFailedSaveOffersRetry() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                SignIn.withCode(StandInServer.TEST_USER)).setup().get();
        Screen.waitFor(onboarding, "Welcome");
        Screen.type(onboarding, 0, "Augusta");
        Screen.click(onboarding, "Next");
        Screen.click(onboarding, "Later");
        // Only the save at Finish fails, because the API goes down after the earlier steps.
        StandInServer.setApiDown(true);
        Screen.click(onboarding, "Finish");
        Screen.waitFor(onboarding, "Couldn't save your details. Try again.");
        // The API is restored before Try again, so the retry succeeds and Home opens.
        StandInServer.setApiDown(false);
        Screen.click(onboarding, "Try again");
        assertEquals(HomeActivity.class.getName(), started(onboarding).getComponent().getClassName());
    }

    @Test
    public void aNewerValueOnTheServerAsksWhichToKeep_keepMine() throws Exception {
        resolveConflict(true);
    }

    @Test
    public void aNewerValueOnTheServerAsksWhichToKeep_useTheirs() throws Exception {
        resolveConflict(false);
    }

    /** Another device saved a newer first name; the user keeps the typed one or takes the other. */
    private static void resolveConflict(boolean keep) throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                SignIn.withCode(StandInServer.TEST_USER)).setup().get();
        Screen.waitFor(onboarding, "Ada");
        // The other device's value is saved after the form loaded but before typing, so the
        // server's value is newer than the form's starting point.
        StandInServer.saveProfileElsewhere(StandInServer.TEST_USER, "firstName", "Countess");
        Screen.type(onboarding, 0, "Augusta");
        Screen.click(onboarding, "Next");
        Screen.click(onboarding, "Later");
        Screen.click(onboarding, "Finish");
        Screen.waitFor(onboarding, "Changed elsewhere");
        Screen.click(onboarding, keep ? "Keep mine" : "Use theirs");
        assertEquals(HomeActivity.class.getName(), started(onboarding).getComponent().getClassName());
        String rows = StandInServer.snapshot().getJSONObject("settings").toString();
        // Exactly one name survives: with keep true, "Augusta" must be present and "Countess"
        // absent; with keep false, the reverse.
        assertEquals(rows, keep, rows.contains("\"value\":\"Augusta\""));
        assertEquals(rows, !keep, rows.contains("\"value\":\"Countess\""));
    }
}
