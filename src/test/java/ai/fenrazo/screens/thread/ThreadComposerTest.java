package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** J15-J17 in an open thread: the next message, stopping the answer, the turn's settings. */
@RunWith(RobolectricTestRunner.class)
public class ThreadComposerTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        auth.AuthManager.instance = null; // the next test starts signed out, as a new process does
    }

    /** The server's threads (the stand-in's snapshot). */
    static JSONArray threads() throws Exception {
        return new JSONObject(StandInServer.snapshot().toString()).getJSONArray("threads");
    }

    @Test
    public void aSecondMessageGoesToTheSameThreadAndItsAnswerShows() throws Exception {
        ThreadActivity thread = HomeSendTest.startThread("Plan a picnic with bread and cheese.");
        Screen.waitFor(thread, "Key words: plan, picnic, bread.");
        Screen.waitFor(thread, "Send");
        Screen.type(thread, 0, "Tell me about dragons and castles.");
        Screen.click(thread, "Send");
        String shown = Screen.waitFor(thread, "Key words: tell, dragons, castles.");
        assertTrue(shown, shown.contains("Key words: plan, picnic, bread.\n"));
        assertNull(shadowOf(thread).getNextStartedActivity());
        JSONArray threads = threads();
        assertEquals(1, threads.length());
        assertEquals(2, threads.getJSONObject(0).getJSONArray("runs").length());
    }
}
