/*
 * Pairs a TaskState with a JSON payload and a long timestamp; only the state is checked at
 * construction.
 */
package app.chat;

import org.json.JSONObject;

public final class StateRecord {
    public final JSONObject payload;
    public final TaskState state;
    public final long timestamp;

    public StateRecord(TaskState taskState, JSONObject jSONObject, long j) {
        h7.k.f("state", taskState);
        this.state = taskState;
        this.payload = jSONObject;
        this.timestamp = j;
    }
}
