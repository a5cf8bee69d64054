package app.chat.format;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * The tool table the step lines read. attachmentSizeUnits: the rungs a byte count climbs (each 1000 of the one
 * before), with the catalog key that shows a number in it and how many fraction digits it may carry.
 * bySuffix and byPrefix give a tool's mark (AppHelpers.getToolByName): the glyph is a StepKinds.TOOL_KINDS key, the
 * family a StepKinds.AGENT_KINDS key; names are the lower-case last part of the tool's name. The rest: the tools
 * that run a shell, the catalog keys of the fallback verbs and notes, and which facts a tool's result carries.
 */
public final class ToolRegistry {
    public static final List<SizeRung> attachmentSizeUnits = Arrays.asList(
            new SizeRung("units.bytes", 0),
            new SizeRung("units.kilobytes", 0),
            new SizeRung("units.megabytes", 1),
            new SizeRung("units.gigabytes", 1));

    public static final Map<String, Mark> bySuffix = new HashMap<>();

    static {
        for (String name : new String[]{"read", "view", "read_file", "read_thread", "read_project", "read_cards"}) {
            bySuffix.put(name, new Mark("draft", "lecture"));
        }
        for (String name : new String[]{"ls", "list_dir", "stat", "file_exists", "file_metadata"}) {
            bySuffix.put(name, new Mark("folder", "lecture"));
        }
        for (String name : new String[]{"write", "write_file", "append", "edit", "apply_patch"}) {
            bySuffix.put(name, new Mark("draft", "ecriture"));
        }
        for (String name : new String[]{"move", "move_file", "copy_file"}) {
            bySuffix.put(name, new Mark("copy", "ecriture"));
        }
        for (String name : new String[]{"delete", "delete_file"}) {
            bySuffix.put(name, new Mark("delete", "ecriture"));
        }
        for (String name : new String[]{"glob", "grep", "glob_search", "grep_search", "search_code", "content_search",
                "toolsearch", "web_search", "construct_search_queries", "rerank_search_results"}) {
            bySuffix.put(name, new Mark("search", "recherche"));
        }
        for (String name : new String[]{"web_fetch", "http_request", "web_screenshot"}) {
            bySuffix.put(name, new Mark("web", "web"));
        }
        for (String name : new String[]{"bash", "shell", "taskoutput"}) {
            bySuffix.put(name, new Mark("terminal", "commande"));
        }
        bySuffix.put("run_tests", new Mark("code", "commande"));
        for (String name : new String[]{"todo_write", "tasklist", "task_deliver"}) {
            bySuffix.put(name, new Mark("todo", "taches"));
        }
        bySuffix.put("taskstop", new Mark("stop", "taches"));
        bySuffix.put("agent", new Mark("agent", "agents"));
        bySuffix.put("hand_off_to_assistant", new Mark("delegate", "agents"));
        bySuffix.put("skill", new Mark("tool", "agents"));
        bySuffix.put("ask_user_question", new Mark("help", "autre"));
        bySuffix.put("whoami", new Mark("person", "autre"));
        bySuffix.put("recent_activity", new Mark("activity", "autre"));
        bySuffix.put("sendmessage", new Mark("send", "autre"));
        bySuffix.put("checkout", new Mark("purchase", "autre"));
        bySuffix.put("transcribe_audio", new Mark("captions", "media"));
        bySuffix.put("narrate", new Mark("audio", "media"));
        bySuffix.put("quote_from_source", new Mark("quote", "lecture"));
    }

    /** Checked in this order when no bySuffix entry matches: the first key the name starts with gives the mark. */
    public static final List<Pair<String, Mark>> byPrefix = Arrays.asList(
            new Pair<>("agenda_", new Mark("agenda", "taches")),
            new Pair<>("schedule_", new Mark("scheduled", "taches")),
            new Pair<>("plan_", new Mark("plan", "taches")),
            new Pair<>("goal_", new Mark("goal", "taches")),
            new Pair<>("track_", new Mark("goal", "taches")),
            new Pair<>("audio_", new Mark("audio", "media")),
            new Pair<>("video_", new Mark("video", "media")),
            new Pair<>("image_", new Mark("image", "media")),
            new Pair<>("graphic_", new Mark("image", "media")),
            new Pair<>("media_", new Mark("video", "media")),
            new Pair<>("browser_", new Mark("web", "web")),
            new Pair<>("site_", new Mark("domain", "web")),
            new Pair<>("files_", new Mark("folder", "lecture")),
            new Pair<>("file_", new Mark("folder", "lecture")),
            new Pair<>("sharepoint_", new Mark("folder", "lecture")),
            new Pair<>("memory_", new Mark("memory", "autre")),
            new Pair<>("mail_", new Mark("mail", "autre")),
            new Pair<>("secret_", new Mark("credentials", "autre")),
            new Pair<>("consultation_", new Mark("care", "autre")),
            new Pair<>("record_", new Mark("care", "autre")),
            new Pair<>("pdf_", new Mark("pdf", "ecriture")),
            new Pair<>("doc_", new Mark("draft", "ecriture")),
            new Pair<>("deck_", new Mark("presentation", "ecriture")),
            new Pair<>("slide_", new Mark("presentation", "ecriture")),
            new Pair<>("presentation_", new Mark("presentation", "ecriture")),
            new Pair<>("sheet_", new Mark("stats", "ecriture")),
            new Pair<>("report", new Mark("stats", "ecriture")),
            new Pair<>("export_", new Mark("download", "ecriture")),
            new Pair<>("artifact_", new Mark("artifact", "ecriture")));

    /** The mark of a tool the table does not know. */
    public static final Mark defaultToolCategory = new Mark("tool", "autre");

    /** Tools that run a command line: their row shows the command's description or its first program. */
    public static final Set<String> shellToolNames = set("bash", "shell");

    /** Tools whose steps count as commands in a burst. */
    public static final Set<String> terminalToolNames = set("bash", "shell", "taskoutput", "taskstop", "run_tests");

    /** Marks of the steps that are no tool call, by the step's category. */
    public static final Map<String, Mark> categoryMarks = map(
            "thinking", new Mark("thinking", "autre"),
            "plan", new Mark("plan", "taches"),
            "search", new Mark("search", "recherche"),
            "error", new Mark("stop", "autre"));

    /** Marks of the skills, by skill id; a skill not listed takes defaultToolCategory. */
    public static final Map<String, Mark> skillCategories = new LinkedHashMap<>();

    /** Title kinds of the steps that stopped the turn. */
    public static final List<String> stopKinds = Arrays.asList("stop", "stopped", "cancelled");

    /** The note of an interrupted step, by the step's title kind. */
    public static final Map<String, String> interruptedKindKeys = map(
            "interrupted", "chat.stepInterrupted.note",
            "timeout", "chat.stepInterrupted.timeout");

    /** The catalog fragment telling why a step was interrupted, by the server message's kind. */
    public static final Map<String, String> messageFragmentKeys = map(
            "tool_call_invalid", "chat.messageToolCallInvalid",
            "rate_limited", "chat.messageRateLimited",
            "context_exceeded", "chat.messageContextExceeded");

    /** The verb shown when no tool or skill verb is known, by the step's status label. */
    public static final Map<String, String> liveWorkFallbackKeys = map(
            "running", "chat.liveWork.fallbackRunning",
            "done", "chat.liveWork.fallbackDone",
            "failed", "chat.liveWork.fallbackFailed");

    /** The credential kinds a tool's output shows as "[NAME redacted]", with the catalog key's suffix of each. */
    public static final Map<String, String> CREDENTIAL_KINDS = map(
            "API KEY", "apiKey",
            "TOKEN", "token",
            "PASSWORD", "password",
            "SECRET", "secret",
            "PRIVATE KEY", "privateKey");

    /** The catalog key's suffix of each redacted credential label (chat.facts.redacted.&lt;suffix&gt;). */
    public static final Map<String, String> redactionKeys = CREDENTIAL_KINDS;

    /** The phrase of a refusal from the Microsoft 365 connector, by its code. */
    public static final Map<String, String> M365_FACT_KEYS = map(
            "throttled", "chat.facts.m365.throttled",
            "forbidden", "chat.facts.m365.forbidden",
            "not_found", "chat.facts.m365.notFound",
            "consent_required", "chat.facts.m365.consentRequired");

    /** The facts a tool's result shows (FactFormatter.describe's keys), by tool name. */
    public static final Map<String, List<String>> TOOL_RESULT_FIELDS = map(
            "bash", List.of("exit"),
            "shell", List.of("exit"),
            "toolsearch", List.of("found"),
            "grep", List.of("matches"),
            "grep_search", List.of("matches"),
            "glob", List.of("matches"),
            "glob_search", List.of("matches"),
            "edit", List.of("edited", "unchanged"),
            "apply_patch", List.of("edited", "unchanged"),
            "read", List.of("lines"),
            "read_file", List.of("lines"),
            "view", List.of("lines"),
            "ls", List.of("listed"),
            "list_dir", List.of("listed"),
            "write", List.of("written"),
            "write_file", List.of("written"),
            "web_search", List.of("results", "domains"),
            "web_screenshot", List.of("capture"),
            "browser_screenshot", List.of("capture"),
            "memory_search", List.of("memories"),
            "memory_list", List.of("memories"),
            "pdf_open", List.of("document"),
            "doc_open", List.of("document"),
            "deck_open", List.of("document"),
            "stat", List.of("name", "entry"),
            "file_metadata", List.of("name", "entry"),
            "files_copy", List.of("m365CopyUnfollowed", "m365Refusal"),
            "files_list", List.of("m365Refusal"),
            "files_fetch", List.of("m365Refusal"));

    /** Feed row kinds that never end a quiet turn. */
    public static final Set<String> hiddenKinds = set("working", "thinking");

    /** Tools whose calls without output keep a turn quiet. */
    public static final Set<String> quietTools = set("todo_write", "tasklist", "memory_search", "toolsearch");

    /** Quiet tools that are shown all the same. */
    public static final Set<String> alwaysShownTools = set("ask_user_question");

    private ToolRegistry() {
    }

    private static Set<String> set(String... names) {
        return new LinkedHashSet<>(Arrays.asList(names));
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... keysAndValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }
}

