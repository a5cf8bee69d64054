package app.chat;

/** What SearchFlowCollector's query (kind 0) reads before it publishes a result list: value, the list it starts from (none). */
public final class EntryDefaults {
    public static final java.util.List<Object> value = java.util.Collections.emptyList();

    private EntryDefaults() {
    }
}
