package web;

/** What the shell's config holder keeps as its host: the store of the page's config (store.PreferenceSessionStore). */
public interface PageHost {
}
