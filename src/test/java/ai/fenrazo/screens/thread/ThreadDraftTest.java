package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.SharedPreferences;
import ai.fenrazo.screens.update.UpdateTest;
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

/**
 * An unsent draft is kept when the server says the app is too old, and comes back into the thread's composer only
 * for its user, thread and day.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadDraftTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        start.ProcessState.clear(); // the next test starts signed out, as a new process does
    }

    /** Where the app keeps a draft through an update. */
    static SharedPreferences kept() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fenrazo.kept-draft", 0);
    }

    /** Keeps a draft as the app does before an update, then opens the thread and returns what its screen shows. */
    static String keepAndOpen(String owner, String thread, long at, String opened) throws Exception {
        kept().edit().putString("draft", new JSONObject().put("owner", owner).put("thread", thread)
                .put("text", "Bring lemonade").put("at", at).toString()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", opened);
        return Screen.waitFor(Robolectric.buildActivity(ThreadActivity.class, intent).setup().get(), "plan\n1\ngarden\n1");
    }

    @Test
    public void aKeptDraftReturnsOnlyForItsUserAndThreadWithinADay() throws Exception {
        SignIn.withCode(StandInServer.TEST_USER);
        String id = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.apiPort)
                .post("/v1/thread/start", "{\"id\":\"" + id + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        JSONArray users = new JSONObject(StandInServer.snapshot().toString()).getJSONArray("users");
        String ada = users.getJSONObject(0).getString("sub");
        String grace = users.getJSONObject(1).getString("sub");
        long now = System.currentTimeMillis();

        assertFalse(keepAndOpen(grace, id, now, id).contains("Bring lemonade"));
        assertNull(kept().getString("draft", null));
        assertFalse(keepAndOpen(ada, id, now - 25 * 3600_000L, id).contains("Bring lemonade"));
        assertNull(kept().getString("draft", null));

        String other = UUID.randomUUID().toString();
        ((AuthRepository) ScreensKt.apiPort)
                .post("/v1/thread/start", "{\"id\":\"" + other + "\",\"message\":{\"content\":\"Plan the garden\"}}");
        // Its run ends first: opened as it ends, the screen's two reads could see neither the answer nor the run.
        long end = System.currentTimeMillis() + 10_000;
        while (StandInServer.snapshot().toString().contains("\"status\":\"running\"") && System.currentTimeMillis() < end) Thread.sleep(50);
        assertFalse(keepAndOpen(ada, id, now, other).contains("Bring lemonade"));
        assertEquals(id, new JSONObject(kept().getString("draft", "{}")).getString("thread"));

        Screen.waitFor(Robolectric.buildActivity(ThreadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id)).setup().get(),
                "Bring lemonade");
        assertNull(kept().getString("draft", null));
    }

    @Test
    public void aDraftTypedBeforeTheServerSaysTheAppIsTooOldReturnsAfterTheUpdate() throws Exception {
        ThreadActivity thread = ThreadMenuTest.openThread();
        String id = thread.getIntent().getStringExtra("thread");
        Screen.type(thread, 0, "Also add a shopping list, grouped by aisle");
        StandInServer.setMinimumAppVersion("99.0");
        Screen.click(thread, "⋮");
        Screen.click(thread, "Pin");
        UpdateTest.opened();
        JSONObject draft = new JSONObject(kept().getString("draft", "{}"));
        assertEquals(id, draft.getString("thread"));
        assertEquals("Also add a shopping list, grouped by aisle", draft.getString("text"));

        StandInServer.setMinimumAppVersion("1.0"); // updated: the app starts again
        start.ProcessState.clear();
        RuntimeEnvironment.getApplication().onCreate();
        Screen.waitFor(Robolectric.buildActivity(ThreadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread", id)).setup().get(),
                "Also add a shopping list, grouped by aisle");
    }
}
