package app.cards;

import java.util.Map;

/**
 * The label keys of a step card by the step's kind (StepUpdate.titleKind): the key while it runs and the key once
 * it is done. Only the two kinds a step card treats apart are labelled: a thinking step (its finished label tells
 * for how long, chat.thoughtFor with the seconds) and a compaction (chat.compacting while it runs); a kind without
 * an entry gets no label.
 */
public final class StepLabels {
    public static final Map<String, s6.g_2> byKind = Map.of(
            "thinking", new s6.g_2("chat.thinking", "chat.thoughtFor"),
            "compaction", new s6.g_2("chat.compacting", "chat.compacted"));

    private StepLabels() {
    }
}
