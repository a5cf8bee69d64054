package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.fenrazo.app.R;
import android.content.Intent;
import ai.fenrazo.screens.settings.SettingsActivity;
import ai.fenrazo.screens.thread.ThreadActivity;
import auth.SessionManager;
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

/** The session behind the screens: renewal, the server ending it, the workspace it works in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // a new process: the session lives in the process-wide instance
    }

    static SessionManager session() {
        return (SessionManager) auth.AuthManager.instance.loginFlow;
    }

    /** A token that has expired is renewed (DPoP-bound, answering the server's new nonce) and the list loads. */
    @Test
    public void anExpiredTokenIsRenewedWithTheServersNewNonce() throws Exception {
        StandInServer.setTokenLifeSeconds(1);
        SignIn.withCode(StandInServer.TEST_USER);
        DiscussionsActivityTest.startThread("Plan the garden");
        Thread.sleep(2100); // the token the app holds has expired on the server too (exp counts whole seconds)
        StandInServer.rotateNonce();
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, "Plan the garden");
    }

    /** The workspace the session was narrowed to is granted no more: the renewal is asked again without it. */
    @Test
    public void aRenewalForAWorkspaceNoLongerGrantedIsAskedAgainWithoutIt() {
        StandInServer.setTokenLifeSeconds(1); // every call renews
        SignIn.withCode(StandInServer.TEST_USER);
        DiscussionsActivityTest.startThread("Plan the garden");
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.click(activity, "Personal");
        Screen.click(activity, "Team");
        Screen.waitFor(activity, activity.getString(R.string.threads_empty_noneTitle));
        StandInServer.leaveWorkspace(StandInServer.TEST_USER, "Team");
        DiscussionsActivity again = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(again, "Plan the garden");
    }

    /** The server ends the session (signed out elsewhere): the app drops it and opens the sign-in screen. */
    @Test
    public void aSessionTheServerEndedSignsOut() {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.endSessions(StandInServer.TEST_USER);
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Intent next = SignIn.nextStarted(activity);
        assertNotNull("nothing started", next);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session().hasSession());
    }

    /** On a thread and on Settings: a refused session signs out there too. */
    @Test
    public void aThreadAndSettingsSignOutWhenTheServerRefusesTheSession() {
        SignIn.withCode(StandInServer.TEST_USER);
        String id = DiscussionsActivityTest.startThread("Plan the garden");
        StandInServer.endSessions(StandInServer.TEST_USER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        Intent next = SignIn.nextStarted(Robolectric.buildActivity(ThreadActivity.class, open).setup().get());
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        next = SignIn.nextStarted(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A renewal the issuer can't answer keeps the session (Retry works once it is back); one it refuses ends it. */
    @Test
    public void aRenewalThatFailsKeepsTheSessionARefusedOneEndsIt() {
        StandInServer.setTokenLifeSeconds(1); // every call renews
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setIssuerDown(true);
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, activity.getString(R.string.threads_failed_title));
        assertTrue(session().hasSession());
        StandInServer.setIssuerDown(false);
        Screen.click(activity, activity.getString(R.string.common_retry));
        Screen.waitFor(activity, activity.getString(R.string.threads_empty_noneTitle));

        StandInServer.endSessions(StandInServer.TEST_USER);
        DiscussionsActivity refused = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Intent next = SignIn.nextStarted(refused);
        assertNotNull("nothing started", next);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session().hasSession());
    }

    /**
     * The sign-in chose the first of the user's workspaces (Personal); switching to Team lists Team's
     * threads, and a new sign-in comes back to Team.
     */
    @Test
    public void switchingTheWorkspaceListsItsThreadsAndANewSessionKeepsIt() {
        SignIn.withCode(StandInServer.TEST_USER);
        DiscussionsActivityTest.startThread("Plan the garden");
        org.robolectric.android.controller.ActivityController<DiscussionsActivity> first =
                Robolectric.buildActivity(DiscussionsActivity.class).setup();
        DiscussionsActivity activity = first.get();
        Screen.waitFor(activity, "Plan the garden");
        Screen.click(activity, "Personal");
        Screen.click(activity, "Team");
        Screen.waitFor(activity, activity.getString(R.string.threads_empty_noneTitle));
        Screen.waitFor(activity, "Team");

        session().clearSession(); // signed out
        first.pause().stop().destroy(); // the sign-out clears the task (AuthRepository.signOutWithNotice)
        SignIn.withCode(StandInServer.TEST_USER);
        DiscussionsActivity again = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(again, activity.getString(R.string.threads_empty_noneTitle));
        assertFalse(Screen.waitFor(again, "Team").contains("Personal\n"));
    }
}
