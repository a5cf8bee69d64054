package app.dordalio;

import android.util.Log;

import app.http.AccountEvent;
import app.http.EventTopics;
import app.http.SseFrame;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live streams' small functions, by kind: 2 reads an account event out of an account-channel
 * event (null for events that are no account event); 3 is told the status with which the account
 * channel was refused, 7 the status with which a run's stream was refused, 6 (LiveKt.connect's
 * default) nothing; 4 is told the account events on the agenda or asking for a resync, which
 * the native screens leave to the web app.
 */
public final class Factory implements g7.c_2 {
    /** The account events after which a list of threads reads again. */
    public static final Set<String> LIST_TOPICS = Set.of("thread.changed", "thread.updated", "thread.message",
            "thread.run", "thread.menu", "thread.files");

    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (kind) {
            case 2: {
                SseFrame event = (SseFrame) value;
                String type = event.event;
                if (!EventTopics.TOPICS.contains(type) || "live.ready".equals(type)) {
                    return null;
                }
                JSONObject data;
                try {
                    data = new JSONObject(event.data == null ? "{}" : event.data);
                } catch (JSONException e) {
                    return null;
                }
                String threadId = data.isNull("threadId") ? null : data.optString("threadId", null);
                String runId = data.isNull("runId") ? null : data.optString("runId", null);
                // Flags: 8 clears readsList (the event leaves the lists as they are).
                int flags = 0x10 | (LIST_TOPICS.contains(type) ? 0 : 8);
                return new AccountEvent(flags, type, threadId, runId, null);
            }
            case 3:
                Log.w("FenrazoAccount", "the account channel was refused: " + value);
                return s6.o_2.a;
            case 4:
                Log.i("FenrazoAccount", "the account channel told " + ((AccountEvent) value).type);
                return s6.o_2.a;
            case 7:
                Log.w("FenrazoRun", "a run's stream was refused: " + value);
                return s6.o_2.a;
            default:
                return s6.o_2.a;
        }
    }
}
