package app.http;

/**
 * A live stream's position: the id of the last event taken, sent again as Last-Event-ID when the
 * stream reconnects, so an event repeated after a reconnect is not taken twice.
 */
public final class OnboardingDraft {
    public volatile String lastEventId;

    public OnboardingDraft(String lastEventId) {
        this.lastEventId = lastEventId;
    }

    /**
     * Takes an event once: an event with a numeric id at or before the position is a repeat and is
     * refused; an accepted event's id becomes the position. Events without an id are always taken.
     */
    public synchronized boolean accepts(SseFrame event) {
        String id = event.id;
        if (id == null || id.isEmpty()) {
            return true;
        }
        String last = lastEventId;
        if (last != null) {
            try {
                if (Long.parseLong(id) <= Long.parseLong(last)) {
                    return false;
                }
            } catch (NumberFormatException e) {
                // Ids that are not numbers are not ordered: each is taken.
            }
        }
        lastEventId = id;
        return true;
    }
}
