package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.screens.start.HomeSendTest;
import android.content.Intent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Screen;

/** Links and artifact chips in a conversation open where their link says. */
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
        assertTrue(Screen.clickLink(thread, "the guide"));
        Intent tab = HomeSendTest.started(thread);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/guide", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /**
     * A document's chip opens by its link: its path (/artifact/<id>) or a link on the app's web origin in the web shell
     * at that path, an https link elsewhere in a Custom Tab, any other link nowhere.
     */
    @Test
    public void aChipOpensInTheWebShellOnTheAppsOriginElseInACustomTab() {
        StandInServer.setRunPaceMillis(300);
        ThreadActivity thread = HomeSendTest.startThread("Write a document on roses.");
        Screen.waitFor(thread, "Write a document on roses."); // shown once read: tapChip sends nothing more
        tapChip(thread, "Write a document on roses.", "roses");
        Intent shell = HomeSendTest.started(thread);
        assertEquals("ai.fenrazo.app.MainActivity", shell.getComponent().getClassName());
        String path = shell.getStringExtra("ai.fenrazo.open-path");
        assertTrue(path, path.matches("/artifact/[0-9a-f-]{36}"));

        StandInServer.setRunPaceMillis(30); // the open thread follows the runs of its own messages at once
        StandInServer.setArtifactOrigin("https://localhost"); // the manifest's fenrazo.web.origin
        tapChip(thread, "Write a document on tulips.", "tulips");
        shell = HomeSendTest.started(thread);
        assertEquals("ai.fenrazo.app.MainActivity", shell.getComponent().getClassName());
        assertTrue(shell.getStringExtra("ai.fenrazo.open-path").matches("/artifact/[0-9a-f-]{36}"));
        assertNotEquals(path, shell.getStringExtra("ai.fenrazo.open-path"));

        StandInServer.setArtifactOrigin("https://docs.example");
        tapChip(thread, "Write a document on lilies.", "lilies");
        Intent tab = HomeSendTest.started(thread);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.getDataString(), tab.getDataString().matches("https://docs\\.example/artifact/[0-9a-f-]{36}"));

        StandInServer.setArtifactOrigin("http://docs.example"); // not https: nothing opens
        tapChip(thread, "Write a document on daisies.", "daisies");
        assertNull(shadowOf(thread).getNextStartedActivity());
    }

    /** Sends {@code message} (unless it started the thread), waits for its run to end and taps the chip it wrote. */
    private static void tapChip(ThreadActivity thread, String message, String topic) {
        if (!Screen.text(thread).contains(message + "\n")) {
            Screen.type(thread, 0, message);
            Screen.click(thread, "Send");
        }
        Screen.waitFor(thread, "write\n1\ndocument\n1\n" + topic + "\n1");
        Screen.waitFor(thread, "Send");
        Screen.click(thread, message); // the message and the answer's quote take no tap: the chip does
    }
}
