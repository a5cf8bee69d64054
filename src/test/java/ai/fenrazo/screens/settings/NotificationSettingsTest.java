package ai.fenrazo.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ai.fenrazo.app.R;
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

/** Settings' notification preferences: each change is saved on the server and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    /**
     * The first test replaces this with a fresh activity to check the values come back from the
     * server.
     */
    private SettingsActivity activity;

    @Before
    public void signIn() {
        StandInServer.start();
        SignIn.withCode(StandInServer.TEST_USER);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screen.waitFor(activity, StandInServer.TEST_USER);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear();
    }

    /**
     * Waits for the quiet-hours title, the sign used throughout that the notifications page has
     * loaded.
     */
    private void openNotifications() {
        Screen.click(activity, activity.getString(R.string.settings_notifications));
        Screen.waitFor(activity, activity.getString(R.string.notifications_quietTitle));
    }

    /** The user's preferences as the server holds them once they contain {@code done} and the page has its answer. */
    private JSONObject saved(String done) throws JSONException {
        // Gives up after ten seconds with an AssertionError naming the awaited fragment and the
        // preferences last seen.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            JSONObject snapshot = StandInServer.snapshot();
            // Preferences are stored per user under the user's sub, taken from the snapshot's
            // users list.
            JSONObject prefs = snapshot.getJSONObject("notificationPreferences")
                    .getJSONObject(snapshot.getJSONArray("users").getJSONObject(0).getString("sub")); // users[0] is TEST_USER
            // Both checks are needed: the fragment shows the server holds the new value, and
            // saving being false shows the page has handled the reply, so the next click cannot
            // race a save still in flight.
            if (prefs.toString().contains(done) && !activity.getViewModel().notificationsState.getValue().saving) return prefs;
            if (System.currentTimeMillis() > end) throw new AssertionError("not saved (" + done + "): " + prefs);
            // Settles the screen between polls so the activity can apply the server's reply.
            Screen.settle();
        }
    }

    @Test
    public void aChangedPreferenceIsSavedAndShownOnTheNextVisit() throws JSONException {
        openNotifications();
        Screen.click(activity, "Browser");
        // Each saved call waits on a fragment unique to its step: here the Browser channel turned
        // on.
        saved("\"web_push\":true");
        // The digest label is formatted with its time, 8:00 AM.
        Screen.click(activity, activity.getString(R.string.notifications_emailDigest, "8:00 AM"));
        saved("\"emailDigest\":true");
        Screen.click(activity, activity.getString(R.string.notifications_quietTitle));
        // Turning quiet hours on stores a start of 22, with the end at 7.
        saved("\"start\":22");
        Screen.click(activity, activity.getString(R.string.notifications_quietFrom));
        Screen.click(activity, "11:00 PM");
        // Picking 11:00 PM in the From picker moves the start from 22 to 23 and leaves the end at
        // 7.
        JSONObject prefs = saved("\"start\":23");
        assertEquals("{\"start\":23,\"end\":7}", prefs.getJSONObject("quietHours").toString());
        assertEquals(true, prefs.getBoolean("emailDigest"));
        assertEquals(true, prefs.getJSONArray("topics").getJSONObject(0).getJSONObject("channels").getBoolean("web_push"));
        // A new activity loads the preferences from the server again, so finding 11:00 PM below
        // shows the stored start, not the old screen's state.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screen.waitFor(activity, StandInServer.TEST_USER);
        openNotifications();
        Screen.waitFor(activity, "11:00 PM");
    }

    /** Quiet hours: on is 22:00 to 07:00; the To picker moves only the end; off clears them. */
    @Test
    public void quietHoursOnThenTheEndPickerMovesOnlyTheEndThenOffClearsThem() throws JSONException {
        openNotifications();
        Screen.click(activity, activity.getString(R.string.notifications_quietTitle));
        saved("\"start\":22");
        Screen.click(activity, activity.getString(R.string.notifications_quietTo));
        Screen.click(activity, "6:00 AM");
        // Picking 6:00 AM in the To picker sets the end to 6 and leaves the start at 22.
        assertEquals("{\"start\":22,\"end\":6}", saved("\"end\":6").getJSONObject("quietHours").toString());
        // The From time still reads 10:00 PM, the unchanged start.
        Screen.waitFor(activity, "10:00 PM");
        Screen.click(activity, activity.getString(R.string.notifications_quietTitle));
        // Turning quiet hours off stores null for them.
        saved("\"quietHours\":null");
        // The From label on a line of its own marks the picker row, so its absence shows the
        // pickers are hidden.
        assertFalse(Screen.text(activity).contains(activity.getString(R.string.notifications_quietFrom) + "\n"));
    }

    /** A load that fails offers Retry; a save that fails says so and shows the saved preferences again. */
    @Test
    public void failedLoadAndSave() throws JSONException {
        // With the API down, opening the page fails and the load error shows instead of the
        // preferences.
        StandInServer.setApiDown(true);
        Screen.click(activity, activity.getString(R.string.settings_notifications));
        Screen.waitFor(activity, activity.getString(R.string.notifications_loadFailed));
        StandInServer.setApiDown(false);
        // Once the API is back, Retry loads the page.
        Screen.click(activity, activity.getString(R.string.common_retry));
        Screen.waitFor(activity, activity.getString(R.string.notifications_quietTitle));
        StandInServer.setApiDown(true);
        // This toggle's save fails because the API is down again.
        Screen.click(activity, activity.getString(R.string.notifications_quietTitle));
        String shown = Screen.waitFor(activity, activity.getString(R.string.notifications_saveFailed));
        // The From picker is absent: the page shows the saved preferences again, which have no
        // quiet hours.
        assertFalse(shown, shown.contains(activity.getString(R.string.notifications_quietFrom) + "\n"));
    }
}
