/*
 * Robolectric tests of the thread menu (⋮) that check each action against the StandInServer's
 * snapshot. openThread signs in the test user, starts a thread through the API and opens
 * ThreadActivity once the answer's key-word rows show. ThreadDraftTest calls it as well.
 * serverThread fails unless the server holds exactly one thread, so it both fetches that thread
 * and proves it still exists. pause keeps settling the screen for a wall-clock span so background
 * calls can finish.
 */
package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.ui.ScreensKt;
import auth.AuthRepository;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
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

/** The thread menu (⋮) manages the conversation on the server; Delete asks first. */
@RunWith(RobolectricTestRunner.class)
public class ThreadMenuTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test starts signed out, as a new process does
    }

    /** Signs ada in, starts a thread "Plan the garden" on the server and opens it once its answer shows. */
    static ThreadActivity openThread() {
        SignIn.withCode(StandInServer.TEST_USER);
        // The client picks the thread id, so the same id opens the screen through the intent's
        // "thread" extra.
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.apiPort)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        // Returns only after the run's table shows, so menu actions never race the first load.
        Screen.waitFor(activity, "plan\n1\ngarden\n1");
        return activity;
    }

    /** The one thread the server holds for ada. */
    static JSONObject serverThread() throws Exception {
        JSONArray threads = new JSONObject(StandInServer.snapshot().toString()).getJSONArray("threads");
        assertEquals(1, threads.length());
        return threads.getJSONObject(0);
    }

    static void pause(long millis) {
        // Loops on settle, not sleep, so main-looper work keeps running during the wait.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) Screen.settle();
    }

    @Test
    public void deleteAsksFirstCancelKeepsTheThreadConfirmingDeletesItAndLeaves() throws Exception {
        ThreadActivity thread = openThread();
        Screen.click(thread, "⋮");
        Screen.click(thread, "Delete");
        Screen.waitFor(thread, "Delete \"Plan the garden\"? This can't be undone.");
        // Pausing and then calling serverThread proves that only asking deleted nothing.
        pause(300);
        serverThread();
        Screen.click(thread, "Cancel");
        pause(300);
        assertFalse(Screen.text(thread).contains("This can't be undone."));
        assertFalse(thread.isFinishing());
        serverThread();

        Screen.click(thread, "⋮");
        Screen.click(thread, "Delete");
        // This second "Delete" is the dialog's confirm button, which carries the same label as the
        // menu item.
        Screen.click(thread, "Delete");
        // Deleting finishes the screen asynchronously, so this waits up to ten seconds before
        // checking that the server holds no threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!thread.isFinishing() && System.currentTimeMillis() < end) Screen.settle();
        assertTrue(thread.isFinishing());
        assertEquals(0, new JSONObject(StandInServer.snapshot().toString()).getJSONArray("threads").length());
    }

    @Test
    public void theMenuFilesPinsRenamesAndArchivesTheThread() throws Exception {
        ThreadActivity thread = openThread();
        Screen.click(thread, "⋮");
        Screen.click(thread, "New section");
        Screen.type(thread, 0, "Garden");
        Screen.click(thread, "Create");
        Screen.click(thread, "⋮");
        Screen.click(thread, "Pin");
        Screen.click(thread, "⋮");
        // "Unpin" in the reopened menu shows that Pin took effect.
        Screen.waitFor(thread, "Unpin");
        Screen.click(thread, "Move to…");
        Screen.waitFor(thread, "Garden");
        Screen.click(thread, "Garden");
        Screen.click(thread, "⋮");
        Screen.click(thread, "Move to…");
        // The check mark shows that the thread's current section is Garden.
        Screen.waitFor(thread, "✓ Garden");
        Screen.click(thread, "Cancel");
        Screen.click(thread, "⋮");
        Screen.click(thread, "Rename");
        Screen.type(thread, 0, "Garden plans");
        Screen.click(thread, "Save");
        Screen.waitFor(thread, "Garden plans");
        Screen.click(thread, "⋮");
        Screen.click(thread, "Archive");
        Screen.click(thread, "⋮");
        String menu = Screen.waitFor(thread, "Unarchive");
        // Archiving leaves the pin in place, so "Unpin" still shows beside "Unarchive".
        assertTrue(menu, menu.contains("Unpin\n"));
        JSONObject saved = serverThread();
        assertEquals("Garden plans", saved.getString("title"));
        assertTrue(saved.getBoolean("pinned"));
        assertFalse(saved.isNull("archivedAt"));
        // A non-null sectionId confirms that Move to… filed the thread on the server.
        assertFalse(saved.toString(), saved.isNull("sectionId"));
    }
}
