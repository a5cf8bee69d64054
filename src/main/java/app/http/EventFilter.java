/*
 * Pairs a set of topic names with a callback; AccountSync adds one of these to
 * ConnectionManager.listeners.
 */
package app.http;

import java.util.Set;

public final class EventFilter {

    public final Set topics;

    public final g7.c_2 callback;

    public EventFilter(Set set, g7.c_2 callback) {
        this.topics = set;
        this.callback = callback;
    }
}
