/*
 * One function object whose behavior is chosen by kind at construction, with runId shared by every
 * branch. Kind 6 turns a server-sent frame into a stream event object according to its event name
 * (withheld, end, live or delta). It returns that object, or null when the frame is unrecognized
 * or incomplete. Every other kind treats its argument as a y_2 receiver, passes it and runId to
 * w_2 helpers, and returns Unit.a. Any exception thrown inside g, JSON errors included, is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import app.artifact.ArtifactUtils;
import app.chat.format.SummaryFields;
import app.chat.format.SummaryParser;
import app.http.Interrupt;
import app.http.LiveKt;
import app.http.ReplyDelta;
import app.http.ReplyKind;
import app.http.SseFrame;
import app.http.StepStatus;
import app.http.StepUpdate;
import app.http.Terminal;
import app.http.Withheld;
import g7.c_2;
import h7.k;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;
import s3.u_2;
import s3.w_2;
import s3.x_2;
import s3.y_2;
import s6.Unit;

public final class FrameParser implements c_2 {
    public final int kind;

    /**
     * Passed to the w_2 helpers and, in kind 6, used to build the fallback step id of a delta.
     */
    public final String runId;

    public FrameParser(String runId, int kind) {
        this.kind = kind;
        this.runId = runId;
    }

    /**
     * The type of needle depends on kind: kind 6 needs an SseFrame and every other kind a y_2, so
     * a mismatched argument throws ClassCastException, which is then rethrown.
     */
    @Override
    public final Object g(Object needle) {
        try {
            switch (this.kind) {
                case 0:
                case 14: {
                    y_2 receiver = (y_2) needle;
                    w_2.c(receiver, this.runId);
                    w_2.e(receiver, 0);
                    break;
                }
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 11:
                case 12:
                case 13:
                    w_2.c((y_2) needle, this.runId);
                    break;
                case 6: {
                    // Turns a server-sent event frame into a stream event, or null when it is not recognized.
                    SseFrame frame = (SseFrame) needle;
                    String data = frame.data;
                    Object payload = data;
                    String runId = this.runId;
                    String event = frame.event;
                    Object result = null;
                    // The switch is on the event's hash, and each case still checks equals, so an
                    // unrelated name with a colliding hash leaves result null.
                    switch (event.hashCode()) {
                        case -940135173: {
                            if (!event.equals("withheld")) {
                                break;
                            }
                            Object parsed;
                            if (payload != null) {
                                parsed = LiveKt.parseJsonOrNull(data);
                            } else {
                                parsed = null;
                            }
                            JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                            String reason;
                            // reason falls back to "unknown" when data is null, does not parse to
                            // a JSON object, or has no reason string, so a withheld frame always
                            // yields a Withheld.
                            if (json == null || (reason = LiveKt.optString("reason", json)) == null) {
                                reason = "unknown";
                            }
                            result = new Withheld(reason);
                            break;
                        }
                        case 100571:
                            if (!event.equals("end")) {
                                break;
                            }
                            // An end frame carries no payload, and data is not read here.
                            result = Terminal.instance;
                            break;
                        case 3322092: {
                            // A live frame without data, or whose data does not parse, gives null.
                            if (!event.equals("live") || payload == null) {
                                break;
                            }
                            Object parsed = LiveKt.parseJsonOrNull(data);
                            if (parsed == null) {
                                break;
                            }
                            JSONObject outer = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                            Object live = outer != null ? outer.opt("live") : null;
                            // The live event may arrive as a JSON string nested in the frame.
                            if (live instanceof String) {
                                parsed = LiveKt.parseJsonOrNull((String) live);
                            }
                            // After the optional second parse the event must be a JSON object. A
                            // live value that is a nested object rather than a string is not
                            // unwrapped, so parsing continues on the outer object.
                            JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                            if (json == null) {
                                break;
                            }
                            String eventType = LiveKt.optString("eventType", json);
                            // channel.interrupt needs an interruptId; without one the frame gives
                            // null.
                            if (k.b(eventType, "channel.interrupt")) {
                                String interruptId = LiveKt.optString("interruptId", json);
                                if (interruptId == null) {
                                    break;
                                }
                                Object interruptPayload = json.opt("payload");
                                // The payload must be present and must not be JSON null, false, an
                                // empty string or Integer 0. For example, payload true or {}
                                // yields an Interrupt, while payload false yields null.
                                if (interruptPayload != null && !interruptPayload.equals(JSONObject.NULL)
                                        && !interruptPayload.equals(Boolean.FALSE) && !interruptPayload.equals("")
                                        && !interruptPayload.equals(0)) {
                                    result = new Interrupt(interruptId);
                                }
                                break;
                            }
                            // Any eventType other than the two handled ones gives null.
                            if (!k.b(eventType, "channel.step_update")) {
                                break;
                            }
                            String stepId = LiveKt.optString("stepId", json);
                            if (stepId == null) {
                                break;
                            }
                            String statusValue = LiveKt.optString("status", json);
                            StepStatus status = null;
                            // status must exactly equal the value of one StepStatus entry, and the
                            // first match wins; an unknown or missing status drops the whole
                            // update.
                            Iterator iterator = StepStatus.entries.iterator();
                            while (iterator.hasNext()) {
                                StepStatus candidate = (StepStatus) iterator.next();
                                if (candidate.value.equals(statusValue)) {
                                    status = candidate;
                                    break;
                                }
                            }
                            if (status == null) {
                                break;
                            }
                            String rawTitle = LiveKt.optString("title", json);
                            // Only title gets a default, the empty string; the other optional
                            // fields are passed on exactly as LiveKt returns them.
                            String title = rawTitle == null ? "" : rawTitle;
                            String titleKind = LiveKt.optString("titleKind", json);
                            String parentStepId = LiveKt.optString("parentStepId", json);
                            String toolName = LiveKt.optString("toolName", json);
                            String toolNameForArgs = LiveKt.optString("toolName", json);
                            Object rawArgs = json.opt("toolArgs");
                            JSONObject argsJson = rawArgs instanceof JSONObject ? (JSONObject) rawArgs : null;
                            String toolArgs = null;
                            // toolArgs is set only when toolArgs is a JSON object. Shell tools
                            // get a summary, web_search is filtered, and every other tool leaves
                            // it null.
                            if (argsJson != null) {
                                if (SummaryFields.isKnownKeyword(toolNameForArgs)) {
                                    toolArgs = SummaryFields.truncateSummaryFields(argsJson).toString();
                                } else if (k.b(toolNameForArgs, "web_search")) {
                                    // Web search keeps only its query fields.
                                    JSONObject filtered = new JSONObject();
                                    // For example, toolArgs {"query":"cats","page":2} becomes
                                    // {"query":"cats"}; if neither key is present the result is
                                    // {}.
                                    for (String key : (List<String>) t4.l_2.q(new String[]{"query", "queries"})) {
                                        if (argsJson.has(key)) {
                                            filtered.put(key, argsJson.get(key));
                                        }
                                    }
                                    toolArgs = filtered.toString();
                                }
                            }
                            Long startedAt = LiveKt.optLong("startedAt", json);
                            Long completedAt = LiveKt.optLong("completedAt", json);
                            // summary is parsed from the whole step object, not just from
                            // toolArgs.
                            JSONObject summary = SummaryParser.fromJson(json);
                            Long timestamp = LiveKt.optLong("timestamp", json);
                            String skillId = LiveKt.optString("skillId", json);
                            result = new StepUpdate(stepId, status, title, titleKind, parentStepId, toolName, toolArgs,
                                    startedAt, completedAt, summary, timestamp, skillId);
                            break;
                        }
                        case 95468472: {
                            // A delta without data gives null; with data it always yields a
                            // ReplyDelta.
                            if (!event.equals("delta") || payload == null) {
                                break;
                            }
                            Object parsed = LiveKt.parseJsonOrNull(data);
                            JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                            // payload is chosen in this order: the delta field of a JSON object,
                            // else the object itself, else any other non-null parse result, else
                            // the raw data string unchanged.
                            if (json != null) {
                                if (json.has("delta")) {
                                    payload = json.opt("delta");
                                } else {
                                    payload = json;
                                }
                            } else if (parsed != null) {
                                payload = parsed;
                            }
                            // A JSON null delta gives empty text, and non-string values use
                            // toString, so {"delta":5} gives "5".
                            String text = "";
                            if (payload instanceof String) {
                                text = (String) payload;
                            } else if (payload != null && !payload.equals(JSONObject.NULL)) {
                                text = payload.toString();
                            }
                            String stepId;
                            // Without a stepId the delta is attached to the run; for example runId
                            // "r1" gives "run:r1".
                            if (json == null || (stepId = LiveKt.optString("stepId", json)) == null) {
                                stepId = "run:".concat(runId);
                            }
                            // Only a kind equal to "reasoning" marks reasoning; any other or
                            // missing kind counts as an answer.
                            ReplyKind replyKind = k.b(json != null ? LiveKt.optString("kind", json) : null, "reasoning")
                                    ? ReplyKind.REASONING : ReplyKind.ANSWER;
                            Long accumulatedLength = json != null ? LiveKt.optLong("accumulatedLength", json) : null;
                            Long producedAt = null;
                            if (json != null) {
                                producedAt = LiveKt.optLong("producedAt", json);
                            }
                            int segment = 0;
                            if (json != null) {
                                Long segmentValue = LiveKt.optLong("segment", json);
                                if (segmentValue != null) {
                                    // segment defaults to 0 and is narrowed from long to int by a
                                    // cast, so values outside the int range wrap.
                                    segment = (int) segmentValue.longValue();
                                }
                            }
                            result = new ReplyDelta(text, stepId, replyKind, accumulatedLength, producedAt, segment);
                            break;
                        }
                        default:
                            break;
                    }
                    // Kind 6 returns its event or null directly instead of Unit.a.
                    return result;
                }
                case 8:
                    w_2.f((y_2) needle, this.runId);
                    break;
                case 9: {
                    y_2 receiver = (y_2) needle;
                    w_2.c(receiver, this.runId);
                    w_2.g(receiver, 5);
                    break;
                }
                case 10: {
                    y_2 receiver = (y_2) needle;
                    w_2.f(receiver, this.runId);
                    // Kind 10 also writes 0.0 to the receiver under u_2.u after w_2.f.
                    x_2 key = u_2.u;
                    n7.c_2 property = w_2.a[11];
                    receiver.a(key, 0.0F);
                    break;
                }
                default: {
                    y_2 receiver = (y_2) needle;
                    // Unlisted kinds call w_2.e with 1 and then w_2.f, whereas kinds 0 and 14 call
                    // w_2.c and then w_2.e with 0.
                    w_2.e(receiver, 1);
                    w_2.f(receiver, this.runId);
                    break;
                }
            }
            return Unit.a;
        } catch (Throwable thrown) {
            // Exceptions are rethrown as they are, without wrapping, so callers see the original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
