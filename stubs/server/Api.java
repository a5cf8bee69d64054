package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.Issuer.Principal;
import server.Issuer.User;
import server.StandInServer.Call;
import server.StandInServer.Fail;

/**
 * The HTTP API part of the server stand-in (see {@link StandInServer}), paths /v1/... on
 * fenrazo.api.base. Every call carries a DPoP-bound token that {@link Issuer} checks; the data is
 * the caller's, in the workspace its token names. A run's answer is computed from the message it
 * answers (counts, key words, the opening sentence) and streamed piece by piece as server-sent
 * events, after its reasoning (what it read in the message), streamed the same way; a message
 * that asks for a document gets one: the run writes it with the doc_write tool
 * (a live step that starts and is done) and shows its chip, titled by the message's opening; usage is counted from the runs served; billing is unpaid unless a test says otherwise.
 */
final class Api {

    static final long MAX_BLOB_BYTES = 64L << 20;
    static final Pattern UUID_FORM = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
    static final Pattern SHA256 = Pattern.compile("^[0-9a-f]{64}$");
    static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}']+");
    static final Pattern PIECE = Pattern.compile("\\S+\\s*|\\s+");
    /** A fenced code block: from a line opening with three backticks (and its language) to the line closing it. */
    static final Pattern FENCED_CODE = Pattern.compile("^ {0,3}```[^\\n]*\\n.*?^ {0,3}```[ \\t]*$", Pattern.MULTILINE | Pattern.DOTALL);
    static final Pattern ASKS_DOCUMENT = Pattern.compile("\\bdocument\\b", Pattern.CASE_INSENSITIVE);
    static final Set<String> TERMINAL = Set.of("completed", "failed", "canceled", "stopped", "killed");
    static final Set<String> STOP_WORDS = Set.of("that", "this", "with", "from", "have", "what", "your", "about",
            "there", "which", "would", "could", "should", "they", "them", "then", "than", "when", "were", "will");
    static final List<String> MODELS = List.of("standard", "quick", "deep");
    static final List<String> EFFORTS = List.of("low", "medium", "high");
    static final List<String> TOPICS = List.of("agenda.reminder", "agenda.booked", "cadence.result", "revision.due",
            "program.invited", "activity.assigned", "library.handed_over", "agent.finished", "agent.failed",
            "site.host_decided", "mailbox.organization_ended", "organization.opened_renamed", "platform.site_review");
    static final List<String> CHANNELS = List.of("in_app", "web_push", "email", "sms");
    static final List<String> AVAILABLE_CHANNELS = List.of("in_app", "web_push", "email");
    static final long MODELS_LISTED_AT = 1_700_000_000L;

    static final class Discussion {
        String id;
        String ws;
        String sub;
        String title;
        String startContent;
        String space;
        Instant createdAt;
        Instant lastActivityAt;
        Instant archivedAt;
        boolean pinned;
        String sectionId;
        boolean unread;
        final List<Message> messages = new ArrayList<>();
        final Map<String, JSONObject> files = new LinkedHashMap<>();
        final Map<String, Boolean> marks = new LinkedHashMap<>();
    }

    static final class Message {
        String id;
        String threadId;
        String role;
        String content;
        JSONObject metadata = new JSONObject();
        String runId;
        Long runSeq;
        JSONObject said;
        Boolean runStarted;
        Instant createdAt;
    }

    static final class Run {
        String id;
        String threadId;
        String sub;
        String ws;
        String status = "queued";
        String model;
        JSONObject metadata;
        Instant createdAt;
        Instant startedAt;
        Instant completedAt;
        final List<String> pieces = new ArrayList<>();
        /** What the run still has to tell: reasoning pieces (Thought), answer pieces (String) and live events (JSONObject). */
        final List<Object> pending = new ArrayList<>();
        /** What it told, in order: the stream's events. */
        final List<Object> told = new ArrayList<>();
        long inputTokens;
        long outputTokens;

        String output() {
            return String.join("", pieces);
        }

        boolean terminal() {
            return TERMINAL.contains(status);
        }
    }

    /** A piece of a run's reasoning. */
    static final class Thought {
        final String text;

        Thought(String text) {
            this.text = text;
        }
    }

    /** One settings row of a sync domain. */
    static final class Row {
        String namespace;
        String key;
        String value;
        long rev;
        String originDeviceId;
        Instant updatedAt;
        Instant deletedAt;
    }

    static final class Event {
        long id;
        String topic;
        JSONObject data;
    }

    final StandInServer server;
    final ScheduledExecutorService runner = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-runs");
        t.setDaemon(true);
        return t;
    });
    volatile String minimumVersion = "1.0";
    /** While set, every /v1 call answers 503 (a test's outage). */
    volatile boolean down;
    /** While set, the account live channel answers 503 and its open streams are cut (the rest of the API stays up). */
    volatile boolean liveDown;
    /** A scope every /v1 call's token must hold, or null. */
    volatile String requiredScope;
    volatile long paceMillis = 10;
    /** While set, the next run stream to tell a piece of an answer with more to come is cut right after it (once). */
    final java.util.concurrent.atomic.AtomicBoolean cutRunStream = new java.util.concurrent.atomic.AtomicBoolean();
    /** Where the documents runs write are published: their chips link to it + /artifact/<id> ("" the app's path). */
    volatile String artifactOrigin = "";
    boolean paid;

    final Map<String, Discussion> threads = new LinkedHashMap<>();
    final Map<String, Run> runs = new LinkedHashMap<>();
    final Map<String, List<JSONObject>> sections = new LinkedHashMap<>();
    final Map<String, Map<String, Row>> settings = new LinkedHashMap<>();
    final Map<String, Long> revisions = new LinkedHashMap<>();
    final Map<String, Map<String, Long>> blobs = new LinkedHashMap<>();
    final Map<String, JSONObject> uploads = new LinkedHashMap<>();
    /** The dictation takes heard: their frames and length. */
    final List<JSONObject> takes = new ArrayList<>();
    final Map<String, JSONObject> preferences = new LinkedHashMap<>();
    final Map<String, List<Event>> events = new LinkedHashMap<>();
    long eventSeq;

    Api(StandInServer server) {
        this.server = server;
        for (User user : server.issuer.users.values()) seedProfile(user);
    }

    void shutdown() {
        runner.shutdownNow();
    }

    synchronized void wakeStreams() {
        notifyAll();
    }

    synchronized void setLiveDown(boolean cut) {
        liveDown = cut;
        notifyAll();
    }

    synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    // ---- routing ------------------------------------------------------------------------------

    void handle(Call call) throws IOException {
        call.header("DPoP-Nonce", server.jose.currentNonce());
        if (down) throw Fail.problem(503, "unavailable", "the api is down");
        checkVersion(call);
        String[] s = call.segments();
        if (s.length < 2 || !"v1".equals(s[0])) throw notFound(call);
        Principal who = server.issuer.authenticate(call, server.apiOrigin);
        String required = requiredScope;
        if (required != null && !(" " + server.jose.readJwt(call.requestHeader("Authorization").substring(5).trim())
                .optString("scope") + " ").contains(" " + required + " ")) {
            throw Fail.oauth(403, "insufficient_scope", "the token lacks " + required).with("WWW-Authenticate",
                    "DPoP error=\"insufficient_scope\", scope=\"" + required + "\", algs=\"ES256\"");
        }
        String m = call.method;
        if (m.equals("GET") && s.length == 4 && s[1].equals("run") && s[3].equals("stream")) {
            streamRun(call, who, s[2]);
            return;
        }
        if (m.equals("GET") && s.length == 2 && s[1].equals("live")) {
            live(call, who);
            return;
        }
        Object answer;
        int status = 200;
        try {
            synchronized (this) {
                switch (s[1]) {
                    case "threads":
                        if (!m.equals("GET") || s.length != 2) throw notFound(call);
                        answer = listThreads(call, who);
                        break;
                    case "thread":
                        if (s.length == 3 && s[2].equals("start") && m.equals("POST")) {
                            JSONObject started = startThread(call.json(), who);
                            status = started.optBoolean("replayed") ? 200 : 201;
                            started.remove("replayed");
                            answer = started;
                            break;
                        }
                        if (s.length < 3) throw notFound(call);
                        Discussion d = own(who, s[2]);
                        String tail = s.length == 3 ? "" : s.length == 4 ? s[3]
                                : s.length == 5 ? (s[3].equals("files") ? "files/" + s[4] : s[3] + "/*") : "?";
                        switch (m + " " + tail) {
                            case "GET ": d.unread = false; answer = threadJson(d); break;
                            case "PATCH ": answer = updateThread(d, call.json(), who); break;
                            case "DELETE ": deleteThread(d, who); answer = null; status = 204; break;
                            case "GET messages": answer = messages(call, d); break;
                            case "POST messages": answer = messageJson(createMessage(d, call.json(), who)); status = 201; break;
                            case "DELETE messages/*": deleteMessage(d, s[4], who); answer = null; status = 204; break;
                            case "GET runs": answer = listRuns(call, d); break;
                            case "POST runs": answer = runJson(createRun(d, call.json(), who)); status = 201; break;
                            case "POST duplicate": answer = threadJson(duplicate(d, who)); status = 201; break;
                            case "GET files": answer = Issuer.obj("files", new JSONArray(d.files.values())); break;
                            case "POST files/record": answer = recordFiles(d, call.json(), who); break;
                            case "PUT marks/*": d.marks.put(s[4], call.json().optBoolean("on", true));
                                answer = Issuer.obj("id", s[4], "on", d.marks.get(s[4])); break;
                            case "DELETE marks/*": d.marks.remove(s[4]); answer = null; status = 204; break;
                            case "POST dictation": answer = dictation(call); break;
                            default: throw notFound(call);
                        }
                        break;
                    case "run":
                        if (!m.equals("GET") || s.length != 3) throw notFound(call);
                        answer = runJson(ownRun(who, s[2]));
                        break;
                    case "runs":
                        if (!m.equals("POST") || s.length != 4) throw notFound(call);
                        if (s[3].equals("stop")) answer = runJson(stopRun(ownRun(who, s[2]), who));
                        else if (s[3].equals("say")) answer = say(ownRun(who, s[2]), call.json(), who);
                        else throw notFound(call);
                        break;
                    case "models":
                        answer = models();
                        break;
                    case "thread-menu":
                        if (s.length == 2 && m.equals("GET")) answer = menu(who);
                        else if (s.length == 3 && s[2].equals("sections") && m.equals("POST")) {
                            answer = addSection(call.json(), who);
                            status = 201;
                        } else if (s.length == 4 && s[2].equals("threads") && m.equals("PUT")) {
                            answer = place(own(who, s[3]), call.json(), who);
                        } else {
                            throw notFound(call);
                        }
                        break;
                    case "sync":
                        answer = sync(call, s, who);
                        break;
                    case "billing":
                        if (!m.equals("GET") || s.length != 3) throw notFound(call);
                        if (s[2].equals("status")) answer = billingStatus(who);
                        else if (s[2].equals("credits")) answer = credits();
                        else if (s[2].equals("usage")) answer = usage(who);
                        else throw notFound(call);
                        break;
                    case "notification-preferences":
                        if (m.equals("GET")) answer = prefs(who.user.sub);
                        else if (m.equals("PATCH") || m.equals("PUT") || m.equals("POST")) answer = changePrefs(call.json(), who.user.sub);
                        else throw notFound(call);
                        break;
                    default:
                        throw notFound(call);
                }
            }
        } catch (JSONException e) {
            throw Fail.problem(400, "invalid_body", e.getMessage());
        }
        reply(call, status, answer);
    }

    /** Writes a JSON answer; a GET answer carries an ETag and honours If-None-Match. */
    static void reply(Call call, int status, Object answer) throws IOException {
        if (answer == null) {
            call.send(status, null, new byte[0]);
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        if (call.method.equals("GET") && status == 200) {
            String etag = "W/\"" + Jose.sha256Hex(bytes).substring(0, 20) + "\"";
            call.header("ETag", etag);
            // HTTP lets If-None-Match carry a list of tags, or *, and match any of them; here only
            // a header equal to this single tag gives 304, and anything else gets the full answer.
            if (etag.equals(call.requestHeader("If-None-Match"))) {
                call.send(304, null, new byte[0]);
                return;
            }
        }
        call.send(status, "application/json; charset=utf-8", bytes);
    }

    static Fail notFound(Call call) {
        return Fail.problem(404, "not_found", call.method + " " + call.path + " is not served here");
    }

    void checkVersion(Call call) {
        String app = call.requestHeader("Fenrazo-App");
        if (app == null || !app.contains("/")) return;
        String version = app.substring(app.indexOf('/') + 1);
        if (compareVersions(version, minimumVersion) < 0) {
            throw Fail.problem(400, "client_too_old", "this app is older than " + minimumVersion,
                    Issuer.obj("minimumVersion", minimumVersion,
                            "downloadUrl", "https://127.0.0.1:" + StandInServer.API_PORT + "/download/android"));
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int leadingNumber(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    Discussion own(Principal who, String id) {
        Discussion d = threads.get(id);
        if (d == null || !d.sub.equals(who.user.sub) || !(who.instances.isEmpty() || who.instances.contains(d.ws))) {
            throw Fail.problem(404, "thread_not_found", "no thread " + id);
        }
        return d;
    }

    Run ownRun(Principal who, String id) {
        Run run = runs.get(id);
        if (run == null || !run.sub.equals(who.user.sub)) throw Fail.problem(404, "run_not_found", "no run " + id);
        return run;
    }

    // ---- threads ------------------------------------------------------------------------------

    static Object nul(Object o) {
        return o == null ? JSONObject.NULL : o;
    }

    static String iso(Instant t) {
        return t == null ? null : t.toString();
    }

    String status(Discussion d) {
        for (Run r : runs.values()) if (r.threadId.equals(d.id) && !r.terminal()) return "running";
        return "idle";
    }

    JSONObject threadJson(Discussion d) {
        try {
            Message last = d.messages.isEmpty() ? null : d.messages.get(d.messages.size() - 1);
            String excerpt = last == null ? null : excerpt(last.content, 140);
            JSONObject place = Issuer.obj("kind", "cloud", "deviceId", null, "deviceLabel", null, "asleep", false);
            return new JSONObject()
                    .put("id", d.id).put("assistantId", "assistant").put("assistantRole", "assistant")
                    .put("assistantName", "Assistant").put("title", nul(d.title)).put("kind", "chat")
                    .put("updatedAt", iso(d.lastActivityAt)).put("messageCount", d.messages.size())
                    .put("status", status(d)).put("awaitingAnswer", false).put("awaitingSince", JSONObject.NULL)
                    .put("mayWrite", true).put("projectId", JSONObject.NULL).put("organizationId", d.ws)
                    .put("archivedAt", nul(iso(d.archivedAt))).put("originDeviceId", JSONObject.NULL)
                    .put("originDeviceLabel", JSONObject.NULL).put("originDeviceLastSeenAt", JSONObject.NULL)
                    .put("createdAt", iso(d.createdAt)).put("nature", "chat")
                    .put("state", d.archivedAt != null ? "archived" : "active").put("place", place)
                    .put("attachment", JSONObject.NULL).put("lastActivityAt", iso(d.lastActivityAt))
                    .put("lastMessageExcerpt", nul(excerpt)).put("unread", d.unread)
                    .put("lastWriter", last == null ? JSONObject.NULL : Issuer.obj("role", last.role, "at", iso(last.createdAt)))
                    .put("pinned", d.pinned).put("memoryEnabled", false).put("memoryOffBy", JSONObject.NULL)
                    .put("memoryMayEnable", false)
                    .put("menuPlace", Issuer.obj("sectionId", d.sectionId, "pinned", d.pinned))
                    .put("sectionId", nul(d.sectionId))
                    .put("origin", Issuer.obj("kind", "cloud", "name", null, "active", true))
                    .put("preview", nul(excerpt)).put("canReply", d.archivedAt == null)
                    .put("space", Issuer.obj("id", d.ws, "name", d.space)).put("context", JSONObject.NULL)
                    .put("limits", JSONObject.NULL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    List<Discussion> threadsOf(Principal who) {
        List<Discussion> out = new ArrayList<>();
        for (Discussion d : threads.values()) if (d.sub.equals(who.user.sub) && d.ws.equals(who.workspace())) out.add(d);
        out.sort(Comparator.comparing((Discussion d) -> d.lastActivityAt).reversed());
        return out;
    }

    JSONObject counts(List<Discussion> all) throws JSONException {
        long active = 0, unread = 0, running = 0, archived = 0;
        for (Discussion d : all) {
            if (d.archivedAt != null) {
                archived++;
                continue;
            }
            active++;
            if (d.unread) unread++;
            if (status(d).equals("running")) running++;
        }
        return new JSONObject().put("all", active).put("unread", unread).put("waiting", 0).put("running", running)
                .put("scheduled", 0).put("archived", archived);
    }

    JSONObject listThreads(Call call, Principal who) throws JSONException {
        int start = intParam(call, "start", 0, 0, Integer.MAX_VALUE);
        int limit = intParam(call, "limit", 25, 1, 200);
        String q = call.query("q");
        String place = call.query("place");
        if (place != null && !place.equals("cloud") && !place.equals("device")) {
            throw Fail.problem(400, "invalid_query", "place is cloud or device");
        }
        List<Discussion> all = threadsOf(who);
        List<Discussion> matching = new ArrayList<>();
        for (Discussion d : all) {
            if (d.archivedAt != null || (place != null && !place.equals("cloud"))) continue;
            if (q != null && !q.isBlank() && !mentions(d, q.trim().toLowerCase(Locale.ROOT))) continue;
            matching.add(d);
        }
        JSONArray rows = new JSONArray();
        for (int i = start; i < Math.min(matching.size(), start + limit); i++) rows.put(threadJson(matching.get(i)));
        if (start + limit < matching.size()) {
            String next = "/v1/threads?start=" + (start + limit) + "&limit=" + limit
                    + (q == null ? "" : "&q=" + URLEncoder.encode(q, StandardCharsets.UTF_8).replace("+", "%20"))
                    + (place == null ? "" : "&place=" + place);
            call.header("Link", "<" + next + ">; rel=\"next\"");
        }
        return new JSONObject().put("threads", rows).put("total", matching.size()).put("counts", counts(all));
    }

    static boolean mentions(Discussion d, String q) {
        if (d.title != null && d.title.toLowerCase(Locale.ROOT).contains(q)) return true;
        for (Message m : d.messages) if (m.content.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    static int intParam(Call call, String name, int fallback, int min, int max) {
        String raw = call.query(name);
        if (raw == null) return fallback;
        try {
            int value = Integer.parseInt(raw);
            if (value >= min && value <= max) return value;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw Fail.problem(400, "invalid_query", name + " must be a number from " + min + " to " + max);
    }

    /** POST /v1/thread/start: a thread with its first message and a run on it, replayed for the same id. */
    JSONObject startThread(JSONObject body, Principal who) throws JSONException {
        String id = body.optString("id", "");
        if (!UUID_FORM.matcher(id).matches()) throw Fail.problem(400, "invalid_id", "id must be a UUID");
        JSONObject message = body.optJSONObject("message");
        String content = message == null ? "" : message.optString("content", "").trim();
        JSONArray files = body.optJSONArray("files");
        Discussion existing = threads.get(id);
        if (existing != null) {
            if (existing.sub.equals(who.user.sub) && content.equals(existing.startContent)) {
                JSONObject again = startAnswer(existing);
                again.put("replayed", true);
                return again;
            }
            throw Fail.problem(409, "id_in_use", "thread " + id + " already exists with another message");
        }
        if (content.isEmpty() && (files == null || files.length() == 0)) {
            throw Fail.problem(400, "empty_message", "the message has no text and no files");
        }
        JSONObject run = body.optJSONObject("run");
        JSONObject options = runOptions(run == null ? new JSONObject() : run, "reasoning_effort");
        JSONArray attachments = new JSONArray();
        List<JSONObject> recorded = new ArrayList<>();
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject f = files.getJSONObject(i);
            String sha = f.optString("sha256");
            long size = f.optLong("sizeBytes", -1);
            requireBlob(who, sha, size);
            String name = f.optString("name", "file");
            String mime = f.optString("mimeType", "application/octet-stream");
            attachments.put(Issuer.obj("name", name, "sha256", sha, "size", size, "mimeType", mime));
            recorded.add(Issuer.obj("relPath", "uploads/" + sha.substring(0, 12) + "-" + name, "sha256", sha,
                    "sizeBytes", size, "mimeType", f.optString("mimeType", "application/octet-stream")));
        }
        Discussion d = new Discussion();
        d.id = id;
        d.ws = who.workspace();
        d.space = who.user.workspaceName(d.ws);
        d.sub = who.user.sub;
        d.startContent = content;
        d.createdAt = Instant.now();
        d.lastActivityAt = d.createdAt;
        d.title = title(content, attachments);
        for (JSONObject f : recorded) d.files.put(f.getString("relPath"), f);
        threads.put(id, d);
        JSONObject metadata = attachments.length() == 0 ? new JSONObject() : Issuer.obj("attachments", attachments);
        Message first = addMessage(d, "user", content, metadata);
        first.runStarted = true;
        startRun(d, first, options, content);
        emit(d.sub, "thread.changed", d.id, null, "created");
        return startAnswer(d);
    }

    JSONObject startAnswer(Discussion d) throws JSONException {
        Message first = d.messages.get(0);
        JSONObject out = new JSONObject().put("id", d.id).put("threadId", d.id).put("thread", threadJson(d))
                .put("message", messageJson(first)).put("messageId", first.id);
        for (Run r : runs.values()) {
            if (r.threadId.equals(d.id)) {
                out.put("run", runJson(r)).put("runId", r.id);
                break;
            }
        }
        return out;
    }

    static String title(String content, JSONArray attachments) {
        String line = content.strip().split("\n", 2)[0].replaceAll("\\s+", " ");
        if (line.isEmpty() && attachments.length() > 0) line = attachments.optJSONObject(0).optString("name");
        if (line.isEmpty()) return null;
        return excerpt(line, 60);
    }

    static String excerpt(String text, int max) {
        String flat = text.strip().replaceAll("\\s+", " ");
        if (flat.length() <= max) return flat;
        int cut = flat.lastIndexOf(' ', max - 1);
        return flat.substring(0, cut > max / 2 ? cut : max - 1) + "…";
    }

    JSONObject updateThread(Discussion d, JSONObject body, Principal who) {
        if (body.has("title")) {
            String title = body.optString("title", "").trim();
            if (title.isEmpty() || title.length() > 500) throw Fail.problem(400, "invalid_title", "a title has 1 to 500 characters");
            d.title = title;
        }
        if (body.has("archived")) d.archivedAt = body.optBoolean("archived") ? Instant.now() : null;
        if (body.has("menuPlace")) place(d, body.optJSONObject("menuPlace"), who);
        emit(d.sub, "thread.updated", d.id, null, "updated");
        return threadJson(d);
    }

    void deleteThread(Discussion d, Principal who) {
        for (Run r : runs.values()) if (r.threadId.equals(d.id) && !r.terminal()) finish(r, "canceled");
        runs.values().removeIf(r -> r.threadId.equals(d.id));
        threads.remove(d.id);
        emit(who.user.sub, "thread.changed", d.id, null, "deleted");
    }

    Discussion duplicate(Discussion source, Principal who) {
        Discussion d = new Discussion();
        d.id = UUID.randomUUID().toString();
        d.ws = source.ws;
        d.space = source.space;
        d.sub = source.sub;
        d.title = source.title == null ? null : excerpt(source.title + " (copy)", 500);
        d.createdAt = Instant.now();
        d.lastActivityAt = d.createdAt;
        d.files.putAll(source.files);
        threads.put(d.id, d);
        for (Message m : source.messages) {
            Message copy = addMessage(d, m.role, m.content, Issuer.obj());
            copy.metadata = m.metadata;
            copy.runStarted = m.runStarted;
        }
        emit(who.user.sub, "thread.changed", d.id, null, "created");
        return d;
    }

    // ---- messages -----------------------------------------------------------------------------

    Message addMessage(Discussion d, String role, String content, JSONObject metadata) {
        Message m = new Message();
        m.id = UUID.randomUUID().toString();
        m.threadId = d.id;
        m.role = role;
        m.content = content;
        m.metadata = metadata;
        m.createdAt = Instant.now();
        d.messages.add(m);
        d.lastActivityAt = m.createdAt;
        emit(d.sub, "thread.message", d.id, null, "created");
        return m;
    }

    JSONObject messageJson(Message m) {
        try {
            return new JSONObject().put("id", m.id).put("messageId", JSONObject.NULL).put("threadId", m.threadId)
                    .put("role", m.role).put("content", m.content).put("metadata", m.metadata)
                    .put("runId", nul(m.runId)).put("runSeq", nul(m.runSeq)).put("variant", JSONObject.NULL)
                    .put("variantCount", JSONObject.NULL).put("variantGroup", JSONObject.NULL)
                    .put("said", nul(m.said)).put("runStarted", nul(m.runStarted)).put("createdAt", iso(m.createdAt));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest messages before a cursor, oldest first; Link rel=next reads further back. */
    JSONArray messages(Call call, Discussion d) {
        int limit = intParam(call, "limit", 50, 1, 200);
        String before = call.query("before");
        int end = d.messages.size();
        if (before != null) {
            end = -1;
            for (int i = 0; i < d.messages.size(); i++) if (d.messages.get(i).id.equals(before)) end = i;
            if (end < 0) throw Fail.problem(400, "invalid_cursor", "no message " + before);
        }
        int from = Math.max(0, end - limit);
        JSONArray out = new JSONArray();
        for (int i = from; i < end; i++) out.put(messageJson(d.messages.get(i)));
        if (from > 0) {
            call.header("Link", "</v1/thread/" + d.id + "/messages?limit=" + limit + "&before="
                    + d.messages.get(from).id + ">; rel=\"next\"");
        }
        return out;
    }

    Message createMessage(Discussion d, JSONObject body, Principal who) throws JSONException {
        String content = body.optString("content", "").trim();
        JSONObject metadata = body.optJSONObject("metadata");
        JSONArray attachments = metadata == null ? null : metadata.optJSONArray("attachments");
        if (content.isEmpty() && (attachments == null || attachments.length() == 0)) {
            throw Fail.problem(400, "empty_message", "the message has no text and no attachments");
        }
        if (d.archivedAt != null) throw Fail.problem(409, "thread_archived", "unarchive the thread to write in it");
        for (int i = 0; attachments != null && i < attachments.length(); i++) {
            JSONObject a = attachments.getJSONObject(i);
            if (a.has("sha256")) requireBlob(who, a.optString("sha256"), a.optLong("size", -1));
        }
        Message m = addMessage(d, "user", content, metadata == null ? new JSONObject() : metadata);
        m.runStarted = false;
        return m;
    }

    void deleteMessage(Discussion d, String id, Principal who) {
        if (!d.messages.removeIf(m -> m.id.equals(id))) throw Fail.problem(404, "message_not_found", "no message " + id);
        emit(who.user.sub, "thread.message", d.id, null, "deleted");
    }

    // ---- runs ---------------------------------------------------------------------------------

    JSONArray listRuns(Call call, Discussion d) {
        int limit = intParam(call, "limit", 20, 1, 100);
        List<Run> mine = new ArrayList<>();
        for (Run r : runs.values()) if (r.threadId.equals(d.id)) mine.add(0, r);
        JSONArray out = new JSONArray();
        for (int i = 0; i < Math.min(limit, mine.size()); i++) out.put(runJson(mine.get(i)));
        return out;
    }

    /** The checked run options; effortKey is the effort's field name in this body. */
    static JSONObject runOptions(JSONObject body, String effortKey) throws JSONException {
        JSONObject out = new JSONObject();
        String model = body.optString("modelOverride", "");
        if (!model.isEmpty() && !MODELS.contains(model)) throw Fail.problem(400, "unknown_model", "no model " + model);
        out.put("model", model.isEmpty() ? MODELS.get(0) : model);
        String effort = body.optString(effortKey, body.optString("reasoningEffort", ""));
        if (!effort.isEmpty() && !EFFORTS.contains(effort)) throw Fail.problem(400, "invalid_effort", "effort is low, medium or high");
        out.put("reasoningEffort", effort.isEmpty() ? "medium" : effort);
        out.put("locale", nul(body.optString("locale", null)));
        String mode = body.optString("permissionMode", "");
        if (!mode.isEmpty() && !mode.equals("askEdits")) throw Fail.problem(400, "invalid_mode", "permissionMode is askEdits or absent");
        out.put("permissionMode", mode.isEmpty() ? JSONObject.NULL : mode);
        return out;
    }

    Run createRun(Discussion d, JSONObject body, Principal who) throws JSONException {
        String triggerId = body.optString("triggerMessageId", body.optString("messageId", ""));
        Message trigger = null;
        for (Message m : d.messages) if (m.id.equals(triggerId) && m.role.equals("user")) trigger = m;
        if (trigger == null) throw Fail.problem(422, "unknown_message", "no user message " + triggerId + " in this thread");
        if (status(d).equals("running")) throw Fail.problem(409, "run_active", "a run is already going in this thread");
        JSONObject options = runOptions(body, "reasoningEffort");
        JSONObject metadata = body.optJSONObject("metadata");
        trigger.runStarted = true;
        String objective = metadata == null ? trigger.content : metadata.optString("objective", trigger.content);
        return startRun(d, trigger, options, objective);
    }

    Run startRun(Discussion d, Message trigger, JSONObject options, String objective) {
        Run run = new Run();
        run.id = UUID.randomUUID().toString();
        run.threadId = d.id;
        run.sub = d.sub;
        run.ws = d.ws;
        run.model = options.optString("model");
        run.metadata = options;
        try {
            options.put("objective", objective).put("triggerMessageId", trigger.id);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        run.createdAt = Instant.now();
        List<String> names = new ArrayList<>();
        JSONArray attachments = trigger.metadata.optJSONArray("attachments");
        for (int i = 0; attachments != null && i < attachments.length(); i++) {
            names.add(attachments.optJSONObject(i).optString("name"));
        }
        for (String piece : pieces(reasoning(objective, names))) run.pending.add(new Thought(piece));
        run.pending.addAll(artifactEvents(run, objective));
        run.pending.addAll(pieces(compose(objective, names)));
        run.inputTokens = words(objective);
        runs.put(run.id, run);
        emit(d.sub, "thread.run", d.id, run.id, "created");
        schedule(run);
        return run;
    }

    void schedule(Run run) {
        try {
            runner.schedule(() -> tick(run), paceMillis, TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
            // shutting down
        }
    }

    /** One step of a run: it starts, answers one more piece, or completes. */
    synchronized void tick(Run run) {
        if (run.terminal() || !runs.containsKey(run.id)) return;
        if (run.status.equals("queued")) {
            run.status = "running";
            run.startedAt = Instant.now();
            emit(run.sub, "thread.run", run.threadId, run.id, "updated");
        } else if (!run.pending.isEmpty()) {
            Object next = run.pending.remove(0);
            if (next instanceof String) run.pieces.add((String) next);
            else if (next instanceof JSONObject) stamp(run, (JSONObject) next);
            run.told.add(next);
        } else {
            finish(run, "completed");
            notifyAll();
            return;
        }
        notifyAll();
        schedule(run);
    }

    void finish(Run run, String status) {
        run.status = status;
        run.completedAt = Instant.now();
        run.outputTokens = words(run.output());
        Discussion d = threads.get(run.threadId);
        if (d != null && !run.pieces.isEmpty()) {
            long seq = 0;
            for (Message m : d.messages) if (run.id.equals(m.runId)) seq++;
            Message answer = addMessage(d, "assistant", run.output(), Issuer.obj("model", run.model, "status", status));
            answer.runId = run.id;
            answer.runSeq = seq;
            d.unread = true;
        }
        emit(run.sub, "thread.run", run.threadId, run.id, status);
    }

    Run stopRun(Run run, Principal who) {
        if (!run.terminal()) {
            run.pending.clear();
            finish(run, "stopped");
            notifyAll();
        }
        return run;
    }

    JSONObject say(Run run, JSONObject body, Principal who) throws JSONException {
        String text = body.optString("message", body.optString("text", "")).trim();
        if (text.isEmpty()) throw Fail.problem(400, "empty_message", "nothing to say");
        if (run.terminal()) return Issuer.obj("delivered", false, "messageId", null, "createdAt", null, "reason", "run_ended");
        if (text.length() > 4000) return Issuer.obj("delivered", false, "messageId", null, "createdAt", null, "reason", "too_long");
        Discussion d = threads.get(run.threadId);
        Message m = addMessage(d, "user", text, new JSONObject());
        m.said = Issuer.obj("runId", run.id, "readAt", iso(m.createdAt), "readIn", "run");
        run.pending.addAll(pieces("\n\n" + note(text)));
        run.inputTokens += words(text);
        return Issuer.obj("delivered", true, "messageId", m.id, "createdAt", iso(m.createdAt), "reason", null);
    }

    JSONObject runJson(Run r) {
        try {
            String text = r.output();
            return new JSONObject().put("id", r.id).put("threadId", r.threadId).put("assistantId", "assistant")
                    .put("status", r.status)
                    .put("output", text.isEmpty() ? JSONObject.NULL : new JSONArray().put(Issuer.obj("type", "text", "text", text)))
                    .put("metadata", r.metadata).put("startedAt", nul(iso(r.startedAt)))
                    .put("completedAt", nul(iso(r.completedAt))).put("error", JSONObject.NULL)
                    .put("errorKind", JSONObject.NULL).put("workerId", JSONObject.NULL).put("workerImage", JSONObject.NULL)
                    .put("peakRssBytes", JSONObject.NULL).put("kind", "chat").put("parentRunId", JSONObject.NULL)
                    .put("hold", JSONObject.NULL).put("liveRestartRefusal", JSONObject.NULL)
                    .put("promptFamily", JSONObject.NULL).put("createdAt", iso(r.createdAt));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * GET /v1/run/{id}/stream: every piece of the reasoning and of the answer as {@code event: delta}
     * (its kind, the length told so far as accumulatedLength; the reasoning under the run's thinking
     * step) and every step as {@code event: live} (id = its index, so Last-Event-ID resumes), then
     * {@code event: end} once the run is over.
     */
    void streamRun(Call call, Principal who, String id) throws IOException {
        Run run;
        synchronized (this) {
            run = ownRun(who, id);
        }
        int next = 0;
        try {
            next = Integer.parseInt(call.requestHeader("Last-Event-ID")) + 1;
        } catch (NumberFormatException ignored) {
            // from the start
        }
        OutputStream out = call.events();
        write(out, "retry: 2000\n\n");
        int answered = 0;
        int thought = 0;
        synchronized (this) {
            for (int i = 0; i < Math.min(next, run.told.size()); i++) {
                Object item = run.told.get(i);
                if (item instanceof String) answered += ((String) item).length();
                if (item instanceof Thought) thought += ((Thought) item).text.length();
            }
        }
        while (true) {
            List<Object> fresh = new ArrayList<>();
            boolean over;
            boolean more;
            synchronized (this) {
                long until = Jose.millis() + 15_000;
                while (!server.closing && !down && run.told.size() <= next && !run.terminal() && Jose.millis() < until) {
                    waitQuietly(until - Jose.millis());
                }
                if (server.closing || down) return; // a down API cuts its open streams too
                fresh.addAll(run.told.subList(Math.min(next, run.told.size()), run.told.size()));
                over = run.terminal();
                more = run.pending.stream().anyMatch(String.class::isInstance);
            }
            for (Object item : fresh) {
                if (item instanceof JSONObject) {
                    write(out, "id: " + next++ + "\nevent: live\ndata: " + item + "\n\n");
                    continue;
                }
                boolean answer = item instanceof String;
                String piece = answer ? (String) item : ((Thought) item).text;
                if (answer) answered += piece.length();
                else thought += piece.length();
                JSONObject data = Issuer.obj("delta", piece, "kind", answer ? "answer" : "reasoning", "accumulatedLength", answer ? answered : thought,
                        "producedAt", Jose.millis(), "segment", 0, "runId", run.id, "stepId", answer ? null : run.id + ":thinking");
                write(out, "id: " + next++ + "\nevent: delta\ndata: " + data + "\n\n");
                if (answer && more && cutRunStream.compareAndSet(true, false)) return; // cut mid-answer
            }
            if (over) {
                write(out, "event: end\ndata: " + Issuer.obj("status", run.status) + "\n\n");
                return;
            }
            if (fresh.isEmpty()) write(out, ": keep-alive\n\n");
        }
    }

    void waitQuietly(long millis) {
        try {
            if (millis > 0) wait(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw Fail.plain(503, "shutting down");
        }
    }

    static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    // ---- the answer, computed from the message ------------------------------------------------

    static int words(String text) {
        int n = 0;
        for (Matcher m = WORD.matcher(text); m.find(); ) n++;
        return n;
    }

    static List<String> keywords(String text, int count) {
        return new ArrayList<>(keywordCounts(text, count).keySet());
    }

    /** The text's most frequent words (four letters or more, no stop word) with their counts, the most frequent first. */
    static Map<String, Integer> keywordCounts(String text, int count) {
        Map<String, Integer> seen = new LinkedHashMap<>();
        for (Matcher m = WORD.matcher(text); m.find(); ) {
            String w = m.group().toLowerCase(Locale.ROOT);
            if (w.length() >= 4 && !STOP_WORDS.contains(w)) seen.merge(w, 1, Integer::sum);
        }
        List<String> order = new ArrayList<>(seen.keySet());
        order.sort((a, b) -> seen.get(b) - seen.get(a));
        Map<String, Integer> top = new LinkedHashMap<>();
        for (String w : order.subList(0, Math.min(count, order.size()))) top.put(w, seen.get(w));
        return top;
    }

    static String firstSentence(String text) {
        Matcher m = Pattern.compile("^\\s*(.+?[.!?])(\\s|$)", Pattern.DOTALL).matcher(text);
        return excerpt(m.find() ? m.group(1) : text, 160);
    }

    static int sentences(String text) {
        int n = 0;
        for (String part : text.split("[.!?]+")) if (WORD.matcher(part).find()) n++;
        return n;
    }

    /**
     * The run's answer to a message: the counts of its prose (the text outside its fenced code blocks), its key words
     * with their counts as a table, its files, its opening, then its code blocks as they were written.
     */
    static String compose(String text, List<String> files) {
        List<String> code = new ArrayList<>();
        // CommonMark also opens fences with ~~~, closes a fence only with one at least as long as
        // its opening, and runs an unclosed fence to the end of the text; FENCED_CODE matches only
        // backtick fences closed by a line of exactly three backticks, so any other block stays in
        // the prose and its words are counted.
        for (Matcher m = FENCED_CODE.matcher(text); m.find(); ) code.add(m.group());
        String prose = FENCED_CODE.matcher(text).replaceAll("");
        int w = words(prose);
        int s = sentences(prose);
        StringBuilder out = new StringBuilder("Your message has ").append(w).append(w == 1 ? " word" : " words")
                .append(" in ").append(s).append(s == 1 ? " sentence." : " sentences.");
        Map<String, Integer> keys = keywordCounts(prose, 3);
        if (!keys.isEmpty()) out.append("\n\n|Key word|Count|\n|---|---:|");
        keys.forEach((key, count) -> out.append("\n|").append(key).append('|').append(count).append('|'));
        if (!files.isEmpty()) out.append("\n\nFiles: ").append(String.join(", ", files)).append('.');
        if (!prose.isBlank()) out.append("\n\n> ").append(firstSentence(prose));
        for (String block : code) out.append("\n\n").append(block);
        return out.toString();
    }

    /**
     * The live events of a run asked for a document: the doc_write step (started, then done, its
     * summary showing the document's chip, building, then ready), titled by the message's opening; none for any
     * other message.
     */
    List<Object> artifactEvents(Run run, String text) {
        if (!ASKS_DOCUMENT.matcher(text).find()) return List.of();
        String title = firstSentence(text);
        String step = run.id + ":doc_write", href = artifactOrigin + "/artifact/" + UUID.randomUUID();
        return List.of(
                Issuer.obj("eventType", "channel.step_update", "stepId", step, "status", "in_progress", "title", title,
                        "titleKind", "tool", "toolName", "doc_write", "summary", Issuer.obj("chip", Issuer.obj("kind",
                        "document", "title", title, "href", href, "state", "building"))),
                Issuer.obj("eventType", "channel.step_update", "stepId", step, "status", "done", "title", title,
                        "titleKind", "tool", "toolName", "doc_write", "summary", Issuer.obj("chip", Issuer.obj("kind",
                        "document", "title", title, "href", href, "state", "ready"))));
    }

    /** A step event told now: it carries the run's start, and once done its end. */
    static void stamp(Run run, JSONObject event) {
        if (!event.has("stepId")) return;
        try {
            event.put("startedAt", run.startedAt.toEpochMilli()).put("timestamp", Jose.millis());
            if (event.getString("status").equals("done")) event.put("completedAt", Jose.millis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a run reasons before it answers a message: what it read in it. */
    static String reasoning(String text, List<String> files) {
        int w = words(text);
        List<String> keys = keywords(text, 3);
        return "Reading " + w + (w == 1 ? " word" : " words") + (files.isEmpty() ? "" : " and " + files.size() + " files")
                + (keys.isEmpty() ? "." : ", weighing " + String.join(", ", keys) + ".");
    }

    /** The run's answer to a word said while it runs. */
    static String note(String text) {
        List<String> keys = keywords(text, 3);
        return "Noted (" + words(text) + " words)" + (keys.isEmpty() ? "" : ": " + String.join(", ", keys)) + ".";
    }

    static List<String> pieces(String text) {
        List<String> out = new ArrayList<>();
        for (Matcher m = PIECE.matcher(text); m.find(); ) out.add(m.group());
        return out;
    }

    // ---- files --------------------------------------------------------------------------------

    void requireBlob(Principal who, String sha, long size) {
        Long stored = blobs.getOrDefault(who.user.sub, Map.of()).get(sha);
        if (stored == null || (size >= 0 && stored != size)) {
            throw Fail.problem(422, "unknown_blob", "no confirmed upload " + sha + " of " + size + " bytes");
        }
    }

    JSONObject recordFiles(Discussion d, JSONObject body, Principal who) throws JSONException {
        JSONArray files = body.optJSONArray("files");
        if (files == null || files.length() == 0) throw Fail.problem(400, "no_files", "files is required");
        JSONArray out = new JSONArray();
        for (int i = 0; i < files.length(); i++) {
            JSONObject f = files.getJSONObject(i);
            String relPath = f.optString("relPath", "");
            if (relPath.isEmpty() || relPath.startsWith("/") || relPath.contains("..")) {
                throw Fail.problem(400, "invalid_path", "relPath must be relative: " + relPath);
            }
            String sha = f.optString("sha256");
            long size = f.optLong("sizeBytes", -1);
            requireBlob(who, sha, size);
            JSONObject file = Issuer.obj("relPath", relPath, "sha256", sha, "sizeBytes", size,
                    "mimeType", f.optString("mimeType", "application/octet-stream"), "recordedAt", StandInServer.now());
            d.files.put(relPath, file);
            out.put(file);
        }
        emit(d.sub, "thread.files", d.id, null, "updated");
        return Issuer.obj("files", out);
    }

    static String uploadSigningText(String sha, String size, String exp, String sub) {
        return "upload:" + sha + ":" + size + ":" + exp + ":" + sub;
    }

    JSONObject blobAnswer(Call call, String[] s, Principal who) throws IOException, JSONException {
        Map<String, Long> mine = blobs.computeIfAbsent(who.user.sub, k -> new LinkedHashMap<>());
        JSONObject body = call.json();
        switch (s[3]) {
            case "check": {
                JSONArray shas = body.optJSONArray("shas");
                if (shas == null) throw Fail.problem(400, "invalid_body", "shas is required");
                JSONArray missing = new JSONArray();
                JSONArray present = new JSONArray();
                for (int i = 0; i < shas.length(); i++) {
                    String sha = checkSha(shas.optString(i));
                    (mine.containsKey(sha) ? present : missing).put(sha);
                }
                return new JSONObject().put("missing", missing).put("existing", present);
            }
            case "upload-url": {
                String sha = checkSha(body.optString("sha256"));
                long size = body.optLong("sizeBytes", -1);
                if (size < 0) throw Fail.problem(400, "invalid_body", "sizeBytes is required");
                if (size > MAX_BLOB_BYTES) throw Fail.problem(413, "too_large", "a file has at most " + MAX_BLOB_BYTES + " bytes");
                if (mine.containsKey(sha)) return Issuer.obj("kind", "present", "sha256", sha);
                String mime = body.optString("mimeType", "application/octet-stream");
                String exp = Long.toString(Jose.millis() / 1000 + 900);
                String sub = who.user.sub;
                String url = server.storageOrigin + "/blobs/" + sha + "?size=" + size + "&exp=" + exp + "&sub=" + sub
                        + "&sig=" + server.jose.sign(uploadSigningText(sha, Long.toString(size), exp, sub));
                uploads.put(sub + "/" + sha, Issuer.obj("size", size, "mimeType", mime));
                return Issuer.obj("kind", "presigned", "method", "PUT", "url", url,
                        "headers", Issuer.obj("Content-Type", mime),
                        "expiresAt", Instant.ofEpochSecond(Long.parseLong(exp)).toString());
            }
            case "confirm": {
                if (s.length != 5) throw notFound(call);
                String sha = checkSha(s[4]);
                JSONObject upload = uploads.get(who.user.sub + "/" + sha);
                if (upload == null) throw Fail.problem(404, "no_upload", "no upload was asked for " + sha);
                byte[] stored = server.storage.get(sha);
                if (stored == null || stored.length != upload.getLong("size")) {
                    throw Fail.problem(409, "not_uploaded", "the storage host has no " + sha + " of " + upload.getLong("size") + " bytes");
                }
                uploads.remove(who.user.sub + "/" + sha);
                mine.put(sha, (long) stored.length);
                return Issuer.obj("sha256", sha, "sizeBytes", stored.length, "stored", true);
            }
            default:
                throw notFound(call);
        }
    }

    static String checkSha(String sha) {
        if (sha == null || !SHA256.matcher(sha).matches()) throw Fail.problem(400, "invalid_sha256", "not a SHA-256: " + sha);
        return sha;
    }

    /**
     * Decodes an ADTS AAC take for its length. The stand-in has no speech recognizer: its transcript {"text", "cut"}
     * tells what it heard, the take's frames and length.
     */
    JSONObject dictation(Call call) throws IOException {
        byte[] audio = call.body(16L << 20);
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        long frames = 0;
        long samples = 0;
        int i = 0;
        while (i + 7 <= audio.length && (audio[i] & 255) == 0xFF && (audio[i + 1] & 0xF0) == 0xF0) {
            int rateIndex = (audio[i + 2] >> 2) & 15;
            int length = ((audio[i + 3] & 3) << 11) | ((audio[i + 4] & 255) << 3) | ((audio[i + 5] & 255) >> 5);
            if (rateIndex >= rates.length || length < 7) break;
            frames++;
            // ADTS lets a frame carry up to four raw data blocks of 1024 samples each (the low two
            // bits of the seventh header byte), but every frame here counts as one block; its
            // milliseconds are also truncated frame by frame, so 100 frames at 48000 Hz give 2100
            // ms where the stream holds about 2133.
            samples += 1024L * 1000 / rates[rateIndex];
            i += length;
        }
        if (frames == 0 || i != audio.length) throw Fail.problem(415, "not_aac", "the body is not an ADTS AAC stream");
        takes.add(Issuer.obj("frames", frames, "durationMs", samples));
        return Issuer.obj("text", "A take of " + frames + " frames, " + samples + " ms long.", "cut", false);
    }

    // ---- menu and models ----------------------------------------------------------------------

    JSONObject models() throws JSONException {
        JSONArray data = new JSONArray();
        for (String id : MODELS) {
            data.put(new JSONObject().put("id", id).put("object", "model").put("created", MODELS_LISTED_AT)
                    .put("owned_by", "stand-in").put("default", id.equals(MODELS.get(0))));
        }
        return new JSONObject().put("object", "list").put("data", data);
    }

    List<JSONObject> sectionsOf(Principal who) {
        return sections.computeIfAbsent(who.user.sub + "/" + who.workspace(), k -> new ArrayList<>());
    }

    JSONObject menu(Principal who) throws JSONException {
        List<Discussion> all = threadsOf(who);
        JSONArray pinned = new JSONArray();
        JSONArray recents = new JSONArray();
        Map<String, JSONArray> bySection = new LinkedHashMap<>();
        for (JSONObject sec : sectionsOf(who)) bySection.put(sec.getString("id"), new JSONArray());
        for (Discussion d : all) {
            if (d.archivedAt != null) continue;
            if (d.pinned) pinned.put(threadJson(d));
            else if (d.sectionId != null && bySection.containsKey(d.sectionId)) bySection.get(d.sectionId).put(threadJson(d));
            else recents.put(threadJson(d));
        }
        JSONArray sectionList = new JSONArray();
        for (JSONObject sec : sectionsOf(who)) {
            JSONArray rows = bySection.get(sec.getString("id"));
            sectionList.put(new JSONObject(sec.toString()).put("threads", rows).put("total", rows.length()));
        }
        long active = 0;
        for (Discussion d : all) if (d.archivedAt == null) active++;
        return new JSONObject().put("pinnedFolded", false)
                .put("pinned", new JSONObject().put("threads", pinned).put("total", pinned.length()))
                .put("sections", sectionList)
                .put("recents", new JSONObject().put("threads", recents).put("total", recents.length()))
                .put("waiting", new JSONObject().put("threads", new JSONArray()).put("total", 0))
                .put("counts", counts(all)).put("places", new JSONObject().put("cloud", active).put("device", 0));
    }

    JSONObject addSection(JSONObject body, Principal who) throws JSONException {
        String name = body.optString("name", "").trim();
        if (name.isEmpty() || name.length() > 80) throw Fail.problem(400, "invalid_name", "a section name has 1 to 80 characters");
        for (JSONObject sec : sectionsOf(who)) {
            if (sec.getString("name").equalsIgnoreCase(name)) {
                throw Fail.problem(409, "section_exists", "a section is already named " + name);
            }
        }
        JSONObject section = new JSONObject().put("id", UUID.randomUUID().toString()).put("name", name).put("folded", false);
        sectionsOf(who).add(section);
        emit(who.user.sub, "thread.menu", null, null, "updated");
        return section;
    }

    JSONObject place(Discussion d, JSONObject body, Principal who) {
        if (body == null) throw Fail.problem(400, "invalid_body", "sectionId and pinned are required");
        String sectionId = body.isNull("sectionId") ? null : body.optString("sectionId");
        if (sectionId != null) {
            boolean known = false;
            for (JSONObject sec : sectionsOf(who)) known |= sec.optString("id").equals(sectionId);
            if (!known) throw Fail.problem(422, "unknown_section", "no section " + sectionId);
        }
        d.sectionId = sectionId;
        d.pinned = body.optBoolean("pinned", false);
        emit(who.user.sub, "thread.menu", d.id, null, "updated");
        return threadJson(d);
    }

    // ---- sync ---------------------------------------------------------------------------------

    Object sync(Call call, String[] s, Principal who) throws IOException {
        if (!call.method.equals("POST") || s.length < 3) throw notFound(call);
        try {
            if (s[2].equals("blobs") && s.length >= 4) return blobAnswer(call, s, who);
            if (s.length != 3) throw notFound(call);
            if (s[2].equals("pull")) return pull(call.json(), who.user.sub);
            if (s[2].equals("push")) return push(call.json(), who.user.sub);
        } catch (JSONException e) {
            throw Fail.problem(400, "invalid_body", e.getMessage());
        }
        throw notFound(call);
    }

    Map<String, Row> domain(String sub, String name) {
        if (!name.matches("[a-z_]{1,40}")) throw Fail.problem(400, "unknown_domain", "no domain " + name);
        return settings.computeIfAbsent(sub + "/" + name, k -> new LinkedHashMap<>());
    }

    static JSONObject rowJson(Row r) {
        return Issuer.obj("namespace", r.namespace, "key", r.key, "value", r.deletedAt == null ? r.value : null,
                "rev", r.rev, "updatedAt", iso(r.updatedAt), "originDeviceId", r.originDeviceId,
                "deletedAt", iso(r.deletedAt));
    }

    /** POST /v1/sync/pull: each domain's rows past its cursor, by revision. */
    JSONObject pull(JSONObject body, String sub) throws JSONException {
        JSONArray names = body.optJSONArray("domains");
        if (names == null || names.length() == 0) throw Fail.problem(400, "invalid_body", "domains is required");
        int limit = (int) Math.max(1, Math.min(1000, body.optLong("limit", 500)));
        JSONObject cursors = body.optJSONObject("cursors");
        JSONObject domains = new JSONObject();
        for (int i = 0; i < names.length(); i++) {
            String name = names.getString(i);
            long after = cursors == null ? 0 : cursors.optLong(name, 0);
            List<Row> rows = new ArrayList<>();
            for (Row r : domain(sub, name).values()) if (r.rev > after) rows.add(r);
            rows.sort(Comparator.comparingLong(r -> r.rev));
            JSONArray page = new JSONArray();
            long next = after;
            for (Row r : rows.subList(0, Math.min(limit, rows.size()))) {
                page.put(rowJson(r));
                next = r.rev;
            }
            domains.put(name, new JSONObject().put("rows", page).put("nextCursor", next).put("capped", rows.size() > limit));
        }
        return new JSONObject().put("domains", domains).put("cursor", revisions.getOrDefault(sub, 0L));
    }

    /** POST /v1/sync/push: a row applies only over the revision it was based on, else a conflict. */
    JSONObject push(JSONObject body, String sub) throws JSONException {
        JSONObject changes = body.optJSONObject("changes");
        if (changes == null) throw Fail.problem(400, "invalid_body", "changes is required");
        String device = body.optString("deviceId", null);
        JSONObject results = new JSONObject();
        for (String name : keys(changes)) {
            Map<String, Row> rows = domain(sub, name);
            JSONObject change = changes.getJSONObject(name);
            JSONArray upserts = new JSONArray();
            JSONArray deletes = new JSONArray();
            JSONArray in = change.optJSONArray("upserts");
            for (int i = 0; in != null && i < in.length(); i++) upserts.put(applyRow(rows, in.getJSONObject(i), false, sub, device));
            in = change.optJSONArray("deletes");
            for (int i = 0; in != null && i < in.length(); i++) deletes.put(applyRow(rows, in.getJSONObject(i), true, sub, device));
            results.put(name, new JSONObject().put("upserts", upserts).put("deletes", deletes).put("rows", upserts));
        }
        return new JSONObject().put("results", results).put("cursor", revisions.getOrDefault(sub, 0L));
    }

    static List<String> keys(JSONObject o) {
        List<String> out = new ArrayList<>();
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) out.add(it.next());
        return out;
    }

    JSONObject applyRow(Map<String, Row> rows, JSONObject change, boolean delete, String sub, String device) {
        String namespace = change.optString("namespace", "");
        String key = change.optString("key", "");
        String id = namespace + "/" + key;
        Object value = change.opt("value");
        boolean valueGood = delete || (value instanceof String && ((String) value).length() <= 10_000);
        if (namespace.isEmpty() || key.isEmpty() || !valueGood) {
            return Issuer.obj("clientId", null, "id", id, "rev", 0, "status", "rejected", "reason", "invalid",
                    "error", "invalid", "row", null, "current", null, "problem", null);
        }
        Row current = rows.get(id);
        long currentRev = current == null ? 0 : current.rev;
        if (change.optLong("baseRev", -1) != currentRev) {
            JSONObject row = current == null ? null : rowJson(current);
            return Issuer.obj("clientId", null, "id", id, "rev", currentRev, "status", "conflict", "reason", "stale_base",
                    "error", "stale_base", "row", row, "current", row, "problem", null);
        }
        Row row = current != null ? current : new Row();
        row.namespace = namespace;
        row.key = key;
        row.value = delete ? null : (String) value;
        row.deletedAt = delete ? Instant.now() : null;
        row.rev = nextRevision(sub);
        row.updatedAt = Instant.now();
        row.originDeviceId = change.optString("originDeviceId", device);
        rows.put(id, row);
        JSONObject json = rowJson(row);
        return Issuer.obj("clientId", null, "id", id, "rev", row.rev, "status", "applied", "reason", null,
                "error", null, "row", json, "current", json, "problem", null);
    }

    long nextRevision(String sub) {
        long rev = revisions.getOrDefault(sub, 0L) + 1;
        revisions.put(sub, rev);
        return rev;
    }

    synchronized void seedProfile(User user) {
        Map<String, Row> rows = domain(user.sub, "user_settings");
        String[][] values = {{"firstName", user.firstName}, {"lastName", user.lastName}, {"email", user.email},
            {"responseLanguage", user.locale}};
        for (String[] kv : values) {
            if (kv[1] == null || kv[1].isEmpty()) continue;
            Row row = new Row();
            row.namespace = "profile";
            row.key = kv[0];
            row.value = kv[1];
            row.rev = nextRevision(user.sub);
            row.updatedAt = Instant.now();
            rows.put("profile/" + kv[0], row);
        }
    }

    synchronized void saveElsewhere(String sub, String key, String value) {
        Map<String, Row> rows = domain(sub, "user_settings");
        Row current = rows.get("profile/" + key);
        applyRow(rows, Issuer.obj("namespace", "profile", "key", key, "value", value,
                "baseRev", current == null ? 0 : current.rev), false, sub, "another-device");
    }

    // ---- billing and usage --------------------------------------------------------------------

    JSONObject entitlements() throws JSONException {
        double gib = 1L << 30;
        JSONObject features = new JSONObject();
        for (String f : List.of("teams", "collaborationDomains", "whiteLabel", "prioritySupport", "apiKeys", "image", "audio")) {
            features.put(f, paid);
        }
        return new JSONObject().put("plan", plan())
                .put("storageBytesPerSeat", paid ? 100 * gib : gib)
                .put("monthlyTokens", paid ? 20_000_000 : 1_000_000).put("dailyTokens", dailyTokens())
                .put("weeklyTokens", paid ? 5_000_000 : 250_000).put("maxConcurrentAgents", paid ? 5 : 1)
                .put("knowledgeBasesPerWorkspace", paid ? 50 : 1).put("knowledgeBytesPerWorkspace", paid ? 10 * gib : gib / 10)
                .put("seatsIncluded", 1).put("seatsMax", 1).put("publicSitesMax", paid ? 10 : 0)
                .put("publicSitesPerSeat", paid ? 10 : 0).put("siteDataBytes", paid ? gib : 0).put("features", features);
    }

    String plan() {
        return paid ? "max" : "free";
    }

    long dailyTokens() {
        return paid ? 1_000_000 : 50_000;
    }

    long storedBytes(String sub) {
        long sum = 0;
        for (long size : blobs.getOrDefault(sub, Map.of()).values()) sum += size;
        return sum;
    }

    JSONObject billingStatus(Principal who) throws JSONException {
        JSONObject subscription = null;
        if (paid) {
            subscription = new JSONObject().put("status", "active").put("interval", "month").put("currency", "eur")
                    .put("seats", 1)
                    .put("currentPeriodEnd", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString())
                    .put("cancelAtPeriodEnd", false).put("scheduledChange", JSONObject.NULL).put("target", "personal");
        }
        double stored = storedBytes(who.user.sub);
        return new JSONObject().put("configured", true).put("plan", plan()).put("entitlements", entitlements())
                .put("hasCustomer", paid).put("canManageBilling", true).put("subscription", nul(subscription))
                .put("comp", JSONObject.NULL)
                .put("usage", new JSONObject().put("seatsUsed", 1).put("storageBytesUsed", stored)
                        .put("storageBytesInstance", stored).put("storageQuotaBytes", entitlements().getDouble("storageBytesPerSeat")));
    }

    JSONObject credits() throws JSONException {
        return new JSONObject()
                .put("balance", new JSONObject().put("credits", 0).put("currency", JSONObject.NULL)
                        .put("nextExpiryAt", JSONObject.NULL).put("nextExpiryCredits", 0))
                .put("settings", new JSONObject().put("autoRechargeEnabled", false).put("thresholdCredits", 0)
                        .put("amountCredits", 0).put("monthlyCapCredits", 0).put("hasPaymentMethod", paid)
                        .put("lastFailureAt", JSONObject.NULL).put("lastFailureReason", JSONObject.NULL)
                        .put("monthlyUsedCredits", 0))
                .put("ledger", new JSONArray()).put("canManageBilling", true).put("canBuyCredits", paid)
                .put("canManageCreditSettings", paid);
    }

    /** Usage over the last 30 days, counted from the runs this server ran. */
    JSONObject usage(Principal who) throws JSONException {
        Instant since = Instant.now().minus(30, ChronoUnit.DAYS);
        Instant dayStart = Instant.now().truncatedTo(ChronoUnit.DAYS);
        long mine = 0, measured = 0, unmeasured = 0, input = 0, output = 0, orgDay = 0, orgRuns = 0, orgIn = 0, orgOut = 0, today = 0;
        Map<String, long[]> byModel = new LinkedHashMap<>();
        for (Run r : runs.values()) {
            if (r.createdAt.isBefore(since)) continue;
            boolean counted = r.status.equals("completed");
            if (r.ws.equals(who.workspace())) {
                orgRuns++;
                if (!r.createdAt.isBefore(dayStart)) orgDay++;
                if (counted) {
                    orgIn += r.inputTokens;
                    orgOut += r.outputTokens;
                }
            }
            if (!r.sub.equals(who.user.sub)) continue;
            mine++;
            if (!counted) {
                unmeasured++;
                continue;
            }
            measured++;
            input += r.inputTokens;
            output += r.outputTokens;
            if (!r.createdAt.isBefore(dayStart)) today += r.inputTokens + r.outputTokens;
            long[] t = byModel.computeIfAbsent(r.model, k -> new long[2]);
            t[0] += r.inputTokens;
            t[1] += r.outputTokens;
        }
        JSONArray items = new JSONArray();
        for (Map.Entry<String, long[]> e : byModel.entrySet()) {
            items.put(new JSONObject().put("calibre", e.getKey()).put("model", e.getKey())
                    .put("inputTokens", e.getValue()[0]).put("outputTokens", e.getValue()[1]).put("amount", JSONObject.NULL)
                    .put("unpriced", new JSONObject().put("inputTokens", e.getValue()[0]).put("outputTokens", e.getValue()[1])));
        }
        long daily = dailyTokens();
        JSONObject window = new JSONObject().put("window", "day").put("percent", Math.min(100, today * 100 / daily))
                .put("startedAt", dayStart.toString()).put("resetAt", dayStart.plus(1, ChronoUnit.DAYS).toString())
                .put("estimatedTokensLeft", Math.max(0, daily - today));
        return new JSONObject().put("plan", plan())
                .put("runs", new JSONObject().put("last30DaysMine", mine))
                .put("tokens", new JSONObject().put("inputTokens", input).put("outputTokens", output)
                        .put("cacheReadTokens", 0).put("cacheCreationTokens", 0)
                        .put("measuredRuns", measured).put("unmeasuredRuns", unmeasured))
                .put("organisation", new JSONObject().put("lastDayRuns", orgDay).put("last30DaysRuns", orgRuns)
                        .put("inputTokens", orgIn).put("outputTokens", orgOut))
                .put("products", new JSONObject().put("scope", "personal").put("currency", JSONObject.NULL)
                        .put("coveredSince", since.atOffset(ZoneOffset.UTC).toLocalDate().toString()).put("estimate", true)
                        .put("items", items).put("total", JSONObject.NULL)
                        .put("unpriced", new JSONObject().put("inputTokens", input).put("outputTokens", output)))
                .put("budget", new JSONObject().put("windows", new JSONArray().put(window)))
                .put("windowDays", 30);
    }

    // ---- notification preferences -------------------------------------------------------------

    JSONObject prefs(String sub) throws JSONException {
        JSONObject p = preferences.get(sub);
        if (p == null) {
            JSONArray topics = new JSONArray();
            for (String topic : TOPICS) {
                topics.put(new JSONObject().put("topic", topic).put("channels", new JSONObject().put("in_app", true)
                        .put("web_push", false).put("email", topic.startsWith("agent.")).put("sms", false)));
            }
            p = new JSONObject().put("topics", topics).put("quietHours", JSONObject.NULL)
                    .put("available", new JSONArray(AVAILABLE_CHANNELS)).put("emailDigest", false);
            preferences.put(sub, p);
        }
        return p;
    }

    JSONObject changePrefs(JSONObject change, String sub) throws JSONException {
        JSONObject p = new JSONObject(prefs(sub).toString());
        JSONArray channels = change.optJSONArray("channels");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject c = channels.getJSONObject(i);
            String topic = c.optString("topic");
            String channel = c.optString("channel");
            if (!TOPICS.contains(topic)) throw Fail.problem(400, "unknown_topic", "no topic " + topic);
            if (!AVAILABLE_CHANNELS.contains(channel)) {
                throw Fail.problem(400, "channel_unavailable", "channel " + channel + " is not open");
            }
            JSONArray topics = p.getJSONArray("topics");
            for (int t = 0; t < topics.length(); t++) {
                JSONObject entry = topics.getJSONObject(t);
                if (entry.getString("topic").equals(topic)) entry.getJSONObject("channels").put(channel, c.getBoolean("enabled"));
            }
        }
        if (change.has("quietHours")) {
            JSONObject q = change.optJSONObject("quietHours");
            if (q != null) {
                long start = q.optLong("start", -1);
                long end = q.optLong("end", -1);
                if (start < 0 || start > 23 || end < 0 || end > 23) throw Fail.problem(400, "invalid_hours", "hours run from 0 to 23");
                p.put("quietHours", new JSONObject().put("start", start).put("end", end));
            } else {
                p.put("quietHours", JSONObject.NULL);
            }
        }
        if (change.has("emailDigest")) p.put("emailDigest", change.getBoolean("emailDigest"));
        preferences.put(sub, p);
        return p;
    }

    // ---- the account live channel -------------------------------------------------------------

    synchronized void emit(String sub, String topic, String threadId, String runId, String action) {
        Event e = new Event();
        e.id = ++eventSeq;
        e.topic = topic;
        e.data = Issuer.obj("topic", topic, "type", topic, "threadId", threadId, "discussionId", threadId,
                "runId", runId, "action", action, "at", StandInServer.now());
        List<Event> log = events.computeIfAbsent(sub, k -> new ArrayList<>());
        log.add(e);
        if (log.size() > 500) log.remove(0);
        notifyAll();
    }

    /** GET /v1/live: the caller's events as server-sent events, from Last-Event-ID on. */
    void live(Call call, Principal who) throws IOException {
        long after;
        try {
            after = Long.parseLong(call.requestHeader("Last-Event-ID"));
        } catch (NumberFormatException e) {
            synchronized (this) {
                after = eventSeq;
            }
        }
        if (liveDown) throw Fail.problem(503, "unavailable", "the live channel is down");
        OutputStream out = call.events();
        write(out, "retry: 2000\n\nevent: live.ready\ndata: " + Issuer.obj("topic", "live.ready", "type", "live.ready") + "\n\n");
        while (true) {
            List<Event> fresh = new ArrayList<>();
            synchronized (this) {
                long until = Jose.millis() + 15_000;
                while (!server.closing && !liveDown && Jose.millis() < until && fresh.isEmpty()) {
                    for (Event e : events.getOrDefault(who.user.sub, List.of())) if (e.id > after) fresh.add(e);
                    if (fresh.isEmpty()) waitQuietly(until - Jose.millis());
                }
                if (server.closing || liveDown) return;
            }
            for (Event e : fresh) {
                write(out, "id: " + e.id + "\nevent: " + e.topic + "\ndata: " + e.data + "\n\n");
                after = e.id;
            }
            if (fresh.isEmpty()) write(out, ": keep-alive\n\n");
        }
    }

    // ---- state view ---------------------------------------------------------------------------

    synchronized void snapshot(JSONObject out) throws JSONException {
        JSONArray list = new JSONArray();
        for (Discussion d : threads.values()) {
            JSONArray msgs = new JSONArray();
            for (Message m : d.messages) msgs.put(messageJson(m));
            JSONArray rs = new JSONArray();
            for (Run r : runs.values()) if (r.threadId.equals(d.id)) rs.put(runJson(r));
            list.put(threadJson(d).put("owner", d.sub).put("messages", msgs).put("runs", rs)
                    .put("files", new JSONArray(d.files.values())));
        }
        out.put("threads", list);
        JSONObject rows = new JSONObject();
        for (Map.Entry<String, Map<String, Row>> e : settings.entrySet()) {
            JSONArray values = new JSONArray();
            for (Row r : e.getValue().values()) values.put(rowJson(r));
            rows.put(e.getKey(), values);
        }
        out.put("settings", rows);
        out.put("blobs", new JSONObject(blobs));
        out.put("notificationPreferences", new JSONObject(preferences));
        out.put("billingPaid", paid);
        out.put("dictations", new JSONArray(takes));
    }
}
