/*
 * Checks how ToolActivityFormatter.toChatRow turns a StepRow into a StepLine: the state it
 * reports, and whether its verb and object come out as translation keys (Words) or as literal text
 * (Text).
 */
package app.chat.format;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

/** A tool step's row: what it says and the state it shows, as the conversation's feed draws it. */
public class ToolActivityFormatterTest {
    /**
     * Answers TRUE for any key it is asked about.
     */
    private static final app.functions.Body KNOWS_EVERY_KEY = key -> Boolean.TRUE;

    private static StepLine row(String toolName, JSONObject args, boolean live, String category, JSONObject facts) {
        // A live step gets null in the slot where a finished one gets 2000.0; the other arguments
        // stay the same across these tests.
        StepRow step = new StepRow("", category, toolName, null, "", args, live, "tool", facts, 0.0, live ? null : 2000.0, false, null, 8);
        return ToolActivityFormatter.toChatRow(step, KNOWS_EVERY_KEY, 5000.0);
    }

    @Test
    public void aWaitForATaskStillGoingShowsRunning() throws Exception {
        StepLine waiting = row("TaskOutput", new JSONObject(), true, "tool", new JSONObject().put("wait", new JSONObject().put("label", "build")));
        assertEquals(StepState.RUNNING, waiting.state);
        assertEquals("chat.facts.waitingFor", ((Words) waiting.verb).key);
    }

    @Test
    public void aFailedShellStepNamesItsCommandRatherThanItsDescription() throws Exception {
        JSONObject args = new JSONObject().put("description", "Run the tests").put("command", "cd app && ./gradlew test");
        assertEquals("Run the tests", ((Text) row("Bash", args, false, "tool", null).verb).text);
        StepLine failed = row("Bash", args, false, "error", null);
        assertEquals(StepState.ERROR, failed.state);
        // With the error category, the object shows the command's tail "gradlew test", while the
        // tool category used the description "Run the tests" as its verb.
        assertEquals("gradlew test", ((Text) failed.obj).text);
    }
}
