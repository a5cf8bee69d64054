/*
 * Robolectric tests that type and tap in an open thread's composer through the Screen helpers,
 * then check the StandInServer's snapshot for its threads, runs, messages and run metadata. Each
 * test starts the server first, and the @After stops it and clears process state. Tests that need
 * a run still streaming set a slow run pace before starting the thread and wait on partial text
 * with showing. They judge the run's end by waiting for "Send" to come back on screen.
 */
package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.start.HomeActivity;
import ai.fenrazo.screens.start.HomeSendTest;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;

/** In an open thread: the next message, stopping the answer, the turn's settings. */
@RunWith(RobolectricTestRunner.class)
public class ThreadComposerTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test starts signed out, as a new process does
    }

    /** The server's threads (the stand-in's snapshot). */
    static JSONArray threads() throws Exception {
        // Parses the snapshot's text form and returns its threads array; on an empty server
        // callers get a zero-length array.
        return new JSONObject(StandInServer.snapshot().toString()).getJSONArray("threads");
    }

    /** Waits (up to ten seconds) until the screen shows {@code part} somewhere: an answer still streaming. */
    static void showing(ThreadActivity thread, String part) throws InterruptedException {
        // Uses the wall clock and sleeps 20 ms between reads, so it only sees text that other
        // threads have already delivered to the screen.
        long end = System.currentTimeMillis() + 10_000;
        while (!Screen.text(thread).contains(part)) {
            // The failure carries the whole screen text so a timeout shows what the screen held at
            // that moment.
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + part + " on screen:\n" + Screen.text(thread));
            Thread.sleep(20);
        }
    }

    @Test
    public void aSecondMessageGoesToTheSameThreadAndItsAnswerShows() throws Exception {
        ThreadActivity thread = HomeSendTest.startThread("Plan a picnic with bread and cheese.");
        Screen.waitFor(thread, "plan\n1\npicnic\n1\nbread\n1");
        // Waits until "Send" is back, which marks the first run as over, so the next tap sends a
        // message and not a word to a run.
        Screen.waitFor(thread, "Send");
        Screen.type(thread, 0, "Tell me about dragons and castles.");
        Screen.click(thread, "Send");
        String shown = Screen.waitFor(thread, "tell\n1\ndragons\n1\ncastles\n1");
        assertTrue(shown, shown.contains("plan\n1\npicnic\n1\nbread\n1\n"));
        // No activity was started, so the second message stayed in this screen instead of opening
        // a new thread.
        assertNull(shadowOf(thread).getNextStartedActivity());
        JSONArray threads = threads();
        // One thread with two runs proves the second message joined the first thread and got its
        // own run.
        assertEquals(1, threads.length());
        assertEquals(2, threads.getJSONObject(0).getJSONArray("runs").length());
    }

    @Test
    public void aWordToTheRunningRunJoinsItsAnswer() throws Exception {
        // A 200 ms pace keeps the run going long enough for "Tell the run" to be on screen when
        // the word is typed.
        StandInServer.setRunPaceMillis(200);
        ThreadActivity thread = HomeSendTest.startThread("Plan a picnic with bread and cheese.");
        showing(thread, "Your");
        Screen.type(thread, 0, "Add some fruit.");
        Screen.click(thread, "Tell the run");
        showing(thread, "Noted (3 words)");
        assertTrue(Screen.text(thread).contains("Add some fruit.\n"));
        // Still one run, so the word fed the running run instead of starting another.
        assertEquals(1, threads().getJSONObject(0).getJSONArray("runs").length());
    }

    @Test
    public void aWordTheRunRefusesIsKeptForRetryWhenTooLongElsePostedAsANewMessage() throws Exception {
        StandInServer.setRunPaceMillis(300);
        ThreadActivity thread = HomeSendTest.startThread("Plan a picnic with bread and cheese.");
        showing(thread, "Your");
        // 801 words is long enough that the run refuses the word as too long.
        Screen.type(thread, 0, "word ".repeat(801));
        Screen.click(thread, "Tell the run");
        Screen.waitFor(thread, "Retry"); // too_long: the turn is kept for Retry, nothing is posted
        assertEquals(1, threads().getJSONObject(0).getJSONArray("messages").length());
        // Cutting the API stops the run's stream, and the loop then waits up to ten seconds for
        // the server to mark the run no longer running.
        StandInServer.setApiDown(true); // the run's stream is cut; the run ends unseen
        long end = System.currentTimeMillis() + 10_000;
        while (threads().getJSONObject(0).getJSONArray("runs").getJSONObject(0).getString("status").equals("running")
                && System.currentTimeMillis() < end) Thread.sleep(50);
        StandInServer.setApiDown(false);
        Screen.type(thread, 0, "Describe dragons and castles.");
        // The run has ended, so this word is posted as a new message with its own run, bringing
        // the count to two.
        Screen.click(thread, "Tell the run");
        showing(thread, "describe\n1\ndragons\n1\ncastles\n1"); // run_ended: posted as a message with its own run
        assertEquals(2, threads().getJSONObject(0).getJSONArray("runs").length());
        Screen.waitFor(thread, "Send");
        // Retry waits for "Send" because the kept word is only sent as a message once no run is
        // going, which makes the third run.
        Screen.click(thread, "Retry"); // the kept word goes out as a message once no run is going
        showing(thread, "Your message has 801 words in 1 sentence.");
        assertEquals(3, threads().getJSONObject(0).getJSONArray("runs").length());
    }

    @Test
    public void stopTheRunCutsTheAnswerOnTheServer() throws Exception {
        StandInServer.setRunPaceMillis(300);
        ThreadActivity thread = HomeSendTest.startThread("Plan a picnic with bread and cheese.");
        showing(thread, "Your");
        Screen.click(thread, "Stop the run");
        String shown = Screen.waitFor(thread, "Send");
        // The run was stopped before the answer reached its key-word table, so no table shows.
        assertFalse(shown, shown.contains("Key word\n"));
        JSONObject run = threads().getJSONObject(0).getJSONArray("runs").getJSONObject(0);
        assertEquals("stopped", run.getString("status"));
    }

    @Test
    public void theTurnSettingsChosenInTheSheetsGoWithTheRun() throws Exception {
        HomeActivity home = HomeSendTest.signIn();
        Screen.click(home, "+");
        Screen.click(home, "Turn settings");
        Screen.waitFor(home, "deep"); // the models offered (GET /v1/models) are read with the screen
        Screen.click(home, "deep");
        Screen.click(home, "High");
        Screen.waitFor(home, "✓ deep");
        Screen.waitFor(home, "✓ High");
        Screen.click(home, "Close");
        Screen.click(home, "+");
        Screen.click(home, "Permissions");
        Screen.click(home, "Ask before edits");
        Screen.type(home, 0, "Plan a picnic.");
        Screen.click(home, "Send");
        HomeSendTest.started(home);
        // The UI labels "High" and "Ask before edits" arrive in the run metadata as high and
        // askEdits.
        JSONObject settings = threads().getJSONObject(0).getJSONArray("runs").getJSONObject(0).getJSONObject("metadata");
        assertEquals("deep", settings.getString("model"));
        assertEquals("high", settings.getString("reasoningEffort"));
        assertEquals("askEdits", settings.getString("permissionMode"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        HomeActivity home = HomeSendTest.signIn();
        Screen.type(home, 0, "   ");
        Screen.click(home, "Send");
        // The wall-clock sleep followed by a settle gives any send time to arrive, so an empty
        // result counts only after that wait.
        Thread.sleep(300);
        Screen.settle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(0, threads().length());
    }
}
