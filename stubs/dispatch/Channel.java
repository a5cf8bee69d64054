package dispatch;

/** Which way an item goes (the kinds ObjectHolder's dispatch sorts on): out, in, and their grouped forms. */
public enum Channel {
    OUTGOING,
    INCOMING,
    GROUPED_OUTGOING,
    GROUPED_INCOMING
}
