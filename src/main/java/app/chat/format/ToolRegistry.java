package app.chat.format;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

/**
 * The tool table the step lines read. attachmentSizeUnits: the rungs a byte count climbs (each 1000 of the one
 * before), with the catalog key that shows a number in it and how many fraction digits it may carry.
 * bySuffix and byPrefix give a tool's mark (AppHelpers.getToolByName): the glyph is a StepKinds.TOOL_KINDS key, the
 * family a StepKinds.AGENT_KINDS key; names are the lower-case last part of the tool's name.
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

    private ToolRegistry() {
    }
}
