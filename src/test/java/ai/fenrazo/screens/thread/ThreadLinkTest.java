package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.fenrazo.screens.start.HomeSendTest;
import android.content.Intent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;

/** J21: a link in an answer's markdown opens in a Custom Tab when tapped. */
@RunWith(RobolectricTestRunner.class)
public class ThreadLinkTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test starts signed out, as a new process does
    }

    @Test
    public void aLinkInTheAnswerOpensInACustomTab() {
        // The answer quotes the message's first sentence, so the link comes back as the answer's markdown.
        ThreadActivity thread = HomeSendTest.startThread("Read [the guide](https://example.com/guide) first.");
        Screen.waitFor(thread, "Read the guide first.");
        Screen.click(thread, "the guide");
        Intent tab = HomeSendTest.started(thread);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/guide", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
