package app.http;

/**
 * Two merged roles. Made from a String (or null), it is a live stream's position: the id of the
 * last event taken, sent again as Last-Event-ID when the stream reconnects, so an event repeated
 * after a reconnect is not taken twice. Made from an int, it is one of the tool kinds' glyph keys
 * (app.chat.format.StepKinds.TOOL_KINDS), the kind being its index.
 */
public final class OnboardingDraft {
    public final int kind;
    public volatile String lastEventId;

    public OnboardingDraft(String lastEventId) {
        this.kind = -1;
        this.lastEventId = lastEventId;
    }

    public OnboardingDraft(int kind) {
        this.kind = kind;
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
