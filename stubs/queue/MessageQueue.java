package queue;

import java.util.ArrayDeque;

/** Cordova's NativeToJsMessageQueue (stand-in): scripts waiting to run in the page, popped as one script. */
public final class MessageQueue {
    private final ArrayDeque<String> queue = new ArrayDeque<>();

    public synchronized void add(String script) {
        queue.add(script);
    }

    /** Every queued script joined into one, or null when nothing is queued. */
    public synchronized String popAsScript() {
        if (queue.isEmpty()) {
            return null;
        }
        StringBuilder script = new StringBuilder();
        while (!queue.isEmpty()) {
            script.append(queue.poll()).append(';');
        }
        return script.toString();
    }
}
