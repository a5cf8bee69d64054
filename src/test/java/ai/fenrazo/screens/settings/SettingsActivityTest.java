package ai.fenrazo.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.fenrazo.app.R;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** Settings, opened by a signed-in user: the home page, its pages and Back, each with the server's values. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;

    @Before
    public void signIn() {
        StandInServer.start();
        SignIn.withCode(StandInServer.TEST_USER);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the process-wide session outlives Robolectric's reset of the app
    }

    @Test
    public void homeShowsTheAccountAndBillingItsFreePlanThenBackGoesUp() {
        // waitFor returns the screen's text once it holds the e-mail, so the plan and support rows
        // are checked in that same text.
        String home = Screen.waitFor(activity, StandInServer.TEST_USER);
        // The trailing line break makes each value match a line of its own rather than part of
        // longer text.
        assertTrue(home, home.contains("FREE\n") && home.contains(activity.getString(R.string.account_support) + "\n"));
        Screen.click(activity, activity.getString(R.string.settings_billing));
        // The billing string is formatted with the plan name, Free, the plan shown as FREE on the
        // home page.
        Screen.waitFor(activity, activity.getString(R.string.settings_phone_billingPlan, "Free"));
        // Back goes through the dispatcher and must return to the Settings home, shown by the
        // e-mail appearing again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.waitFor(activity, StandInServer.TEST_USER);
    }

    @Test
    public void usageShowsThePlanAndBackGoesUp() {
        Screen.waitFor(activity, StandInServer.TEST_USER);
        Screen.click(activity, activity.getString(R.string.account_usage));
        Screen.waitFor(activity, activity.getString(R.string.usage_intro, "Free"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.waitFor(activity, StandInServer.TEST_USER);
    }

    @Test
    public void profileFirstNameIsSavedOnTheServer() throws JSONException {
        Screen.waitFor(activity, StandInServer.TEST_USER);
        Screen.click(activity, activity.getString(R.string.settings_profile));
        Screen.waitFor(activity, "Ada");
        // The name is typed only after the stored first name has shown, so the field is not
        // overwritten by a late load.
        Screen.type(activity, 0, "Augusta");
        Screen.click(activity, activity.getString(R.string.settings_save));
        // The stored value is read only after the unchanged label shows the save was accepted.
        Screen.waitFor(activity, activity.getString(R.string.common_unchanged));
        assertEquals("Augusta", profileValue("firstName"));
    }

    /**
     * Scans the user's user_settings rows for the profile namespace and the key, returning the
     * value or null when no row matches.
     */
    private static String profileValue(String key) throws JSONException {
        JSONArray rows = StandInServer.snapshot().getJSONObject("settings").getJSONArray(userSub() + "/user_settings");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if ("profile".equals(row.getString("namespace")) && key.equals(row.getString("key"))) {
                return row.getString("value");
            }
        }
        return null;
    }

    /**
     * Finds the test user by e-mail; having no such user stops the test with an AssertionError
     * instead of returning null.
     */
    private static String userSub() throws JSONException {
        JSONArray users = StandInServer.snapshot().getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (StandInServer.TEST_USER.equals(users.getJSONObject(i).getString("email"))) {
                return users.getJSONObject(i).getString("sub");
            }
        }
        throw new AssertionError("no test user");
    }
}
