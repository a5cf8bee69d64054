package app.json;

import app.chat.ResponseParser;
import app.model.ThreadDto;
import app.model.ThreadRow;
import app.ui.ApiAnswer;

import org.json.JSONObject;

/** A thread of the threads list, read the way a thread's own answer is read (ResponseParser kind 2). */
public final class ThreadJson {
    private ThreadJson() {
    }

    /** The row of one entry of a threads page; a required field that is missing throws JSONException. */
    public static ThreadRow parseThread(JSONObject row) {
        ThreadDto t = (ThreadDto) new ResponseParser(new ApiAnswer(200, row.toString(), null, null, null), 2).run();
        return new ThreadRow(t.id, t.assistantId, t.assistantRole, t.assistantName, t.title, t.kind, t.updatedAt, t.messageCount, t.status, t.awaitingAnswer, t.awaitingSince, t.mayWrite, t.projectId, t.organizationId, t.archivedAt, t.originDeviceId, t.originDeviceLabel, t.originDeviceLastSeenAt, t.createdAt, t.nature, t.state, t.place, t.attachment, t.lastActivityAt, t.lastMessageExcerpt, t.unread, t.lastWriter, t.pinned, t.memoryEnabled, t.memoryOffBy, t.memoryMayEnable, t.menuPlace);
    }
}
