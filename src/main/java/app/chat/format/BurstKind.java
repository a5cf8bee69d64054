package app.chat.format;

/** What a burst of tool steps counts: steps on files, reads, searches and commands. */
public enum BurstKind {
    STEP,
    READ,
    SEARCH,
    COMMAND;

    /** The kind's part of its catalog keys (chat.burst.<intent>.<key>). */
    public final String key = name().toLowerCase(java.util.Locale.ROOT);

    /** Every kind in this order. */
    public static final a7.b_2 entries = new a7.b_2(values());
}
