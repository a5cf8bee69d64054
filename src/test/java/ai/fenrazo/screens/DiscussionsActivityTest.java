package ai.fenrazo.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.thread.ThreadActivity;
import ai.fenrazo.app.R;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import app.http.AccountSync;
import app.http.ConnectionState;
import app.ui.ScreensKt;
import auth.AuthRepository;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/** The signed-in user's threads on the server are listed, search narrows them, a tapped row opens it. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionsActivityTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // a new process: the session lives in the process-wide instance
    }

    /** Starts a thread on the server through the app's own signed-in API port; answers its id. */
    static String startThread(String text) {
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.apiPort)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"" + text + "\"}}");
        return id;
    }

    @Test
    public void theListShowsTheThreadsSearchNarrowsItAndATapOpensOne() {
        SignIn.withCode(StandInServer.TEST_USER);
        String garden = startThread("Plan the garden");
        startThread("Fix the bike");
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, "Fix the bike");
        Screen.waitFor(activity, "Plan the garden");

        Screen.type(activity, 0, "garden");
        long end = System.currentTimeMillis() + 10_000;
        while (Screen.text(activity).contains("Fix the bike\n") && System.currentTimeMillis() < end) Screen.settle();
        String shown = Screen.waitFor(activity, "Plan the garden");
        assertFalse(shown, shown.contains("Fix the bike\n"));

        Screen.click(activity, "Plan the garden");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(garden, open.getStringExtra("thread"));
    }

    @Test
    public void reachingTheEndOfTheListLoadsTheNextPage() {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(60_000); // the runs stay running: the list's order holds
        for (int i = 1; i <= 27; i++) startThread("Thread number " + i);
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        String first = Screen.waitFor(activity, "Thread number 27");
        assertFalse(first, first.contains("Thread number 1\n"));
        ScrollView list = scrollView(activity.getWindow().getDecorView());
        list.scrollTo(0, list.getChildAt(0).getHeight()); // the user scrolls to the end of the list
        Screen.waitFor(activity, "Thread number 1");
    }

    private static ScrollView scrollView(View view) {
        if (view instanceof ScrollView) return (ScrollView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ScrollView found = scrollView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A search is cut to 120 characters; a place with no threads shows the filtered-empty state whose Reset shows all. */
    @Test
    public void aLongSearchIsCutAndAnEmptyPlaceResets() {
        SignIn.withCode(StandInServer.TEST_USER);
        String beds = "beans peas carrots ".repeat(8);
        startThread("Plan the garden\\n" + beds);
        startThread("Fix the bike");
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, "Fix the bike");
        Screen.type(activity, 0, beds.substring(0, 120) + "zzzzzzzzzz"); // the ten last characters are past the cut
        long end = System.currentTimeMillis() + 10_000;
        while (Screen.text(activity).contains("Fix the bike\n") && System.currentTimeMillis() < end) Screen.settle();
        String shown = Screen.waitFor(activity, "Plan the garden");
        assertFalse(shown, shown.contains("Fix the bike\n"));

        Screen.type(activity, 0, "");
        Screen.waitFor(activity, "Fix the bike");
        Screen.click(activity, activity.getString(R.string.threads_place_computers));
        Screen.waitFor(activity, activity.getString(R.string.threads_empty_filteredTitle));
        Screen.click(activity, activity.getString(R.string.threads_empty_reset));
        Screen.waitFor(activity, "Fix the bike");
    }

    /**
     * The open list shows a thread started elsewhere through the account channel; one started while the channel
     * was cut shows once it is back (the channel resumes after the last event it took, Last-Event-ID).
     */
    @Test
    public void aThreadStartedElsewhereShowsUpInTheOpenListThroughTheAccountChannel() {
        SignIn.withCode(StandInServer.TEST_USER);
        StandInServer.setRunPaceMillis(60_000); // the runs stay queued: only a thread's start tells the channel
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, activity.getString(R.string.threads_empty_noneTitle));
        channelIs(true);
        startThread("Plan the garden");
        Screen.waitFor(activity, "Plan the garden");

        StandInServer.setLiveDown(true);
        channelIs(false);
        startThread("Fix the bike");
        StandInServer.setLiveDown(false);
        Screen.waitFor(activity, "Fix the bike");
    }

    /** Waits until the account channel is open (or no longer open). */
    private static void channelIs(boolean open) {
        long end = System.currentTimeMillis() + 10_000;
        while ((AccountSync.channel.state == ConnectionState.OPEN) != open && System.currentTimeMillis() < end) Screen.settle();
        assertEquals(open, AccountSync.channel.state == ConnectionState.OPEN);
    }

    @Test
    public void anEmptyListThenAFailedLoadThatRetries() {
        SignIn.withCode(StandInServer.TEST_USER);
        DiscussionsActivity empty = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(empty, empty.getString(R.string.threads_empty_noneTitle));
        startThread("Plan the garden"); // before the failed load: its account event would read the list again itself
        StandInServer.setApiDown(true);
        DiscussionsActivity activity = Robolectric.buildActivity(DiscussionsActivity.class).setup().get();
        Screen.waitFor(activity, activity.getString(R.string.threads_failed_title));
        Screen.waitFor(activity, activity.getString(R.string.threads_failed_code, "503"));
        StandInServer.setApiDown(false);
        Screen.click(activity, activity.getString(R.string.common_retry));
        Screen.waitFor(activity, "Plan the garden");
    }
}
