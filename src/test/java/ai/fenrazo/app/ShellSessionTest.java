package ai.fenrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.SignInActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** The web shell's session: a scope the sign-in never asked signs in again; a revocation owed is replayed. */
@RunWith(RobolectricTestRunner.class)
public class ShellSessionTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test is a new process
    }

    static int activeGrants() {
        JSONArray users = StandInServer.snapshot().optJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (StandInServer.TEST_USER.equals(users.optJSONObject(i).optString("email"))) {
                return users.optJSONObject(i).optInt("activeGrants");
            }
        }
        throw new AssertionError("no test user");
    }

    /**
     * The api asks a scope the token lacks. A session whose sign-in asked every scope the app asks stays (a new
     * sign-in would ask the same); one signed in by an earlier version, asking fewer, is signed out (its grant revoked) and
     * sent to sign in again.
     */
    @Test
    public void aScopeTheSignInNeverAskedSignsInAgain() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.requireScope("teams:read");
        assertEquals(403, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                MainActivityTest.request("GET", "https://localhost/v1/threads")).getStatusCode());
        Screen.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.getSharedPreferences("fenrazo.session", Context.MODE_PRIVATE).edit()
                .putString("askedScope", "openid profile email offline_access").commit();
        assertEquals(403, activity.bridge.o.shouldInterceptRequest(activity.bridge.k_2,
                MainActivityTest.request("GET", "https://localhost/v1/threads")).getStatusCode());
        Intent next = SignIn.nextStarted(activity);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        Screen.waitFor(signIn, signIn.getString(R.string.login_cover_teamAccess));
        assertEquals(0, activeGrants()); // the old grant is revoked, as at the page's sign-out
        SignIn.withCode(StandInServer.TEST_USER);
        assertEquals(1, activeGrants());
    }

    /** Signing out while the issuer can't be reached owes the revocation; it reaches the issuer when a network appears. */
    @Test
    public void aRevocationOwedAtSignOutIsReplayedWhenANetworkAppears() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.setIssuerDown(true);
        activity.bridge.q.postMessage("{\"callbackId\":\"6\",\"pluginId\":\"FenrazoDevice\",\"methodName\":\"signOut\",\"options\":{}}");
        assertTrue(MainActivityTest.answer(activity, "6").optBoolean("success"));
        assertEquals(1, activeGrants());

        StandInServer.setIssuerDown(false);
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        long end = System.currentTimeMillis() + 10_000;
        while (activeGrants() != 0 && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(0, activeGrants());
    }

    /** At the next start: a revocation owed from an earlier run is replayed when the app starts again. */
    @Test
    public void aRevocationOwedIsReplayedAtTheNextStart() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.setIssuerDown(true);
        activity.bridge.q.postMessage("{\"callbackId\":\"6\",\"pluginId\":\"FenrazoDevice\",\"methodName\":\"signOut\",\"options\":{}}");
        assertTrue(MainActivityTest.answer(activity, "6").optBoolean("success"));
        StandInServer.setIssuerDown(false);
        assertEquals(1, activeGrants());
        auth.AuthManager.instance = null; // the app starts again: a new process, its Application starts
        RuntimeEnvironment.getApplication().onCreate();
        long end = System.currentTimeMillis() + 10_000;
        while (activeGrants() != 0 && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(0, activeGrants());
    }
}
