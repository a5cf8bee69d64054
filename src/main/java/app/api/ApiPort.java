package app.api;

import app.chat.ThreadMark;
import app.chat.ThreadUpdate;
import app.http.SseFrame;
import app.model.CreateMessageDto;
import app.model.CreateMessageDtoMetadataAttachmentsItem;
import app.model.CreateRunDto;
import app.model.RunSayRequest;
import app.model.UpdateThreadDto;
import app.ui.ApiAnswer;
import app.ui.SettingsApi;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The API as a conversation uses it: the thread, its messages and runs, a run's event stream and
 * the dictation take. The app's port is {@code auth.AuthRepository}, which makes the requests
 * ({@link #send}, {@link #upload}, {@link #events}); the paths and bodies are built here.
 */
public interface ApiPort extends SettingsApi {
    /** One request under the API origin with a JSON body ({@code null}: none). */
    ApiAnswer send(String method, String path, String json);

    /** One request under the API origin with a raw body of the given content type. */
    ApiAnswer upload(String method, String path, byte[] body, String contentType);

    /**
     * Reads the server-sent events of {@code path}, from after {@code lastEventId} when one is
     * given, handing each on until the stream ends. The answer carries the status; a stream that
     * opened has an empty body.
     */
    ApiAnswer events(String path, String lastEventId, Consumer<SseFrame> onEvent) throws IOException;

    static String segment(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    default ApiAnswer get(String path) {
        return fetch(path);
    }

    /** A word to a running run: POST /v1/runs/{id}/say. */
    default ApiAnswer say(String runId, RunSayRequest say) {
        JSONObject body = new JSONObject();
        try {
            body.put("message", say.message).put("clientId", say.clientId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return post("/v1/runs/" + segment(runId) + "/say", body.toString());
    }

    /** Stops the run: POST /v1/runs/{id}/stop with an empty object. */
    default ApiAnswer stopRun(String threadPath, String runId) {
        return post("/v1/runs/" + segment(runId) + "/stop", "{}");
    }

    /** POST {thread}/messages: the text and, when files go with it, their metadata. */
    default ApiAnswer createMessage(String threadPath, CreateMessageDto message) {
        JSONObject body = new JSONObject();
        try {
            body.put("content", message.content);
            if (message.metadata != null) {
                JSONArray attachments = new JSONArray();
                for (Object item : message.metadata.attachments) {
                    CreateMessageDtoMetadataAttachmentsItem file = (CreateMessageDtoMetadataAttachmentsItem) item;
                    attachments.put(new JSONObject().put("name", file.name).put("sha256", file.sha256)
                            .put("relPath", file.relPath).put("mimeType", file.mimeType).put("size", file.size));
                }
                body.put("metadata", new JSONObject().put("attachments", attachments));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return post(threadPath + "/messages", body.toString());
    }

    /** POST {thread}/runs: the run answering a message, with the turn's settings. */
    default ApiAnswer createRun(String threadPath, CreateRunDto run) {
        JSONObject body = new JSONObject();
        try {
            body.put("triggerMessageId", run.triggerMessageId).put("metadata", run.metadata)
                    .put("modelOverride", run.modelOverride).put("reasoningEffort", run.reasoningEffort)
                    .put("locale", run.locale).put("permissionMode", run.permissionMode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return post(threadPath + "/runs", body.toString());
    }

    /** Posts a dictation take (AAC in ADTS frames) to {thread}/dictation. */
    default ApiAnswer sendFrame(String threadPath, byte[] take) {
        return upload("POST", threadPath + "/dictation", take, "audio/aac");
    }

    /** PATCH {thread}: a new title or the archived flag, whichever the update names. */
    default ApiAnswer updateThread(String threadPath, ThreadUpdate kind, UpdateThreadDto dto) {
        JSONObject body = new JSONObject();
        try {
            if (kind == ThreadUpdate.RENAME) {
                body.put("title", dto.title);
            } else {
                body.put("archived", dto.archived);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return send("PATCH", threadPath, body.toString());
    }

    default ApiAnswer duplicateThread(String threadPath) {
        return post(threadPath + "/duplicate", "{}");
    }

    default ApiAnswer deleteMessage(String threadPath, String messageId) {
        return send("DELETE", threadPath + "/messages/" + segment(messageId), null);
    }

    /** PUT {thread}/marks/{id} with the mark's state. */
    default ApiAnswer mark(String threadPath, ThreadMark mark) {
        JSONObject body = new JSONObject();
        try {
            body.put("on", mark.on);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return send("PUT", threadPath + "/marks/" + segment(mark.id), body.toString());
    }

    /** Pins the thread or moves it to a section: PUT /v1/thread-menu/threads/{id} with the place. */
    default ApiAnswer placeThread(String threadId, app.chat.MenuPlace place) {
        JSONObject body = new JSONObject();
        try {
            body.put("sectionId", place.sectionId == null ? JSONObject.NULL : place.sectionId).put("pinned", place.pinned);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return send("PUT", "/v1/thread-menu/threads/" + segment(threadId), body.toString());
    }

    /**
     * Reads one page of messages at {@code path} (a path or the next link of an earlier page) and
     * puts its message objects into {@code objects}; a body that is not a JSON array of objects
     * adds none.
     */
    default ApiAnswer readPage(String path, List<JSONObject> objects) {
        ApiAnswer answer = fetch(path);
        if (answer.status >= 200 && answer.status < 300) {
            int before = objects.size();
            try {
                JSONArray page = new JSONArray(answer.body);
                for (int i = 0; i < page.length(); i++) {
                    objects.add(page.getJSONObject(i));
                }
            } catch (JSONException e) {
                objects.subList(before, objects.size()).clear();
            }
        }
        return answer;
    }
}
