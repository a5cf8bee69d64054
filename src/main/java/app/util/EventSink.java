package app.util;

/** Where a followed stream signals that it ended (a terminal or withheld frame). */
public interface EventSink {
    void send(Object signal);
}
