package app.chat;

/**
 * Something identified by a string key.
 */
public interface Keyed {
    /**
     * This interface sets no rule on nullness or uniqueness of the key.
     */
    String getKey();
}
