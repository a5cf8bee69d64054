package ai.fenrazo.screens.settings;

import static org.junit.Assert.assertEquals;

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

/** Settings' profile page: the stored profile shows, the user's changes are saved, a refused or conflicting save is handled. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    /**
     * Set only by openProfile, so every test calls that before using the screen.
     */
    private SettingsActivity activity;

    @Before
    public void signIn() {
        StandInServer.start();
        SignIn.withCode(StandInServer.TEST_USER);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear();
    }

    /**
     * Builds a new Settings activity, waits for the user's e-mail on the home page, opens the
     * profile page and waits for shown, a value proving the stored profile has loaded.
     */
    private void openProfile(String shown) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screen.waitFor(activity, StandInServer.TEST_USER);
        Screen.click(activity, activity.getString(R.string.settings_profile));
        Screen.waitFor(activity, shown);
    }

    private void save() {
        Screen.click(activity, activity.getString(R.string.settings_save));
    }

    @Test
    public void theStoredTimezoneDocFormatAndFoldersShowAndTheirChangesAreSaved() throws JSONException {
        // Written before the activity opens, so the page must load these values from the server.
        StandInServer.saveProfileElsewhere(StandInServer.TEST_USER, "timezone", "Asia/Tokyo");
        StandInServer.saveProfileElsewhere(StandInServer.TEST_USER, "preferredDocFormat", "docx");
        // The read-only folders are kept as one comma-separated string.
        StandInServer.saveProfileElsewhere(StandInServer.TEST_USER, "readonlyPaths", "/a,/b");
        openProfile("Asia/Tokyo");
        // Waits for the second folder too, since the time zone alone does not show the folder list
        // has loaded.
        Screen.waitFor(activity, "/b");
        // Fields are addressed by their order on the page: 3 takes the time zone and 4 the new
        // folder.
        Screen.type(activity, 3, "Europe/London");
        Screen.click(activity, "PDF");
        // Deleting /a leaves /b, and Add then appends the typed path after it, giving the
        // two-entry string checked below.
        Screen.click(activity, activity.getString(R.string.contextMenu_delete)); // the first folder, /a
        Screen.type(activity, 4, "/home/ada/notes");
        Screen.click(activity, activity.getString(R.string.common_add));
        save();
        // Stored values are read only after the unchanged label shows the save was accepted.
        Screen.waitFor(activity, activity.getString(R.string.common_unchanged));
        assertEquals("Europe/London", profileValue("timezone"));
        // The chosen PDF format is stored in lower case.
        assertEquals("pdf", profileValue("preferredDocFormat"));
        assertEquals("/b,/home/ada/notes", profileValue("readonlyPaths"));
    }

    @Test
    public void aFailedSaveSaysSoAndTheNextSaveGoesThrough() throws JSONException {
        openProfile("Ada");
        // Field 0 is the first name.
        Screen.type(activity, 0, "Augusta");
        StandInServer.setApiDown(true);
        save();
        Screen.waitFor(activity, activity.getString(R.string.settings_profileSaveFailed));
        StandInServer.setApiDown(false);
        // The edit survived the failed save, so this save stores the same typed name.
        save();
        Screen.waitFor(activity, activity.getString(R.string.common_unchanged));
        assertEquals("Augusta", profileValue("firstName"));
    }

    /** Another device saved newer values: Keep mine saves the typed one, Use theirs keeps the other device's. */
    @Test
    public void aNewerValueOnTheServerAsksWhichToKeep() throws JSONException {
        openProfile("Ada");
        // Written after the page loaded, so the page's copy is older and the save below meets a
        // conflict.
        StandInServer.saveProfileElsewhere(StandInServer.TEST_USER, "firstName", "Countess");
        Screen.type(activity, 0, "Augusta");
        save();
        Screen.waitFor(activity, activity.getString(R.string.onboarding_conflict_title));
        // Keep mine stores the typed value over the other device's.
        Screen.click(activity, activity.getString(R.string.onboarding_conflict_keep));
        Screen.waitFor(activity, activity.getString(R.string.common_unchanged));
        assertEquals("Augusta", profileValue("firstName"));

        StandInServer.saveProfileElsewhere(StandInServer.TEST_USER, "lastName", "Byron");
        // A second conflict, this time on the last name in field 1.
        Screen.type(activity, 1, "King");
        save();
        Screen.waitFor(activity, activity.getString(R.string.onboarding_conflict_title));
        Screen.click(activity, activity.getString(R.string.onboarding_conflict_take));
        // Use theirs puts the server's value back into the field, and the stored row keeps it
        // instead of the typed one.
        Screen.waitFor(activity, "Byron");
        Screen.waitFor(activity, activity.getString(R.string.common_unchanged));
        assertEquals("Byron", profileValue("lastName"));
    }

    /**
     * Finds the test user by e-mail in the snapshot's users, then scans that user's user_settings
     * rows for namespace profile and the given key. Returns the row's value, or null when nothing
     * matches, so a missing key fails the caller's assertEquals instead of throwing here.
     */
    static String profileValue(String key) throws JSONException {
        JSONObject snapshot = StandInServer.snapshot();
        JSONArray users = snapshot.getJSONArray("users");
        for (int u = 0; u < users.length(); u++) {
            if (!StandInServer.TEST_USER.equals(users.getJSONObject(u).getString("email"))) continue;
            // Settings rows are grouped under the user's sub followed by /user_settings.
            JSONArray rows = snapshot.getJSONObject("settings").getJSONArray(users.getJSONObject(u).getString("sub") + "/user_settings");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if ("profile".equals(row.getString("namespace")) && key.equals(row.getString("key"))) return row.getString("value");
            }
        }
        return null;
    }
}
