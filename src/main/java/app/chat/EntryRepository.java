package app.chat;

/**
 * The repository SearchFlowCollector's query (kind 0) runs against, with d1.w1_2 kind 6. Nothing makes that
 * collector: the lists' searches are ThreadsViewModel's, so it holds no query of its own here.
 */
public interface EntryRepository {
}
