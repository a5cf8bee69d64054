/*
 * Runs one of four deferred actions chosen by kind, casting target to the type that action needs,
 * so a kind paired with the wrong target throws ClassCastException. Kind 0 turns a LiveStep into a
 * StepItem: it derives running and finished flags from the step status, picks a label from
 * StepLabels.byKind, parses the tool arguments and builds a StepRow. Kind 1 calls z(125) on target
 * and kind 2 wraps it in a v.y_2. Any other kind queues a w5.a_2 on the owner and returns
 * s6.o_2.a.
 */
package app.chat;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.format.NumValue;
import app.chat.format.StepRow;
import app.chat.format.Words;
import app.http.StepStatus;
import app.http.StepUpdate;
import app.support.AppUtils;

public final class ChatActionCall implements g7.a_2 {
    public final int kind;
    public final Object target;

    public ChatActionCall(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LiveStep liveStep = (LiveStep) obj;
                StepUpdate step = liveStep.frame;
                // The item key is the step id with a step: prefix, so id 42 gives step:42.
                String strConcat = "step:".concat(step.stepId);
                StepStatus status = step.status;
                boolean running = status == StepStatus.IN_PROGRESS || status == StepStatus.PENDING;
                StepStatus done = StepStatus.DONE;
                StepStatus failed = StepStatus.FAILED;
                // PENDING counts as running and FAILED as finished; any other status leaves both
                // flags false.
                boolean finished = status == done || status == failed;
                Long startedAt = step.startedAt;
                Double start = startedAt != null ? Double.valueOf((double) startedAt.longValue()) : null;
                Long finishedAt = step.completedAt;
                Double end = finishedAt != null ? Double.valueOf((double) finishedAt.longValue()) : null;
                String stepKind = step.titleKind;
                Integer one = 1;
                s6.g_2 labels = (s6.g_2) ((Map) app.cards.StepLabels.byKind).get(stepKind);
                Words label;
                // A titleKind with no entry in StepLabels.byKind leaves label null, which also
                // makes compacting false further down.
                if (labels == null) {
                    label = null;
                } else {
                    String runningKey = (String) labels.d;
                    String finishedKey = (String) labels.e;
                    if (finished && h7.k.b(stepKind, "thinking") && start != null && end != null && !h7.k.a(start) && !h7.k.a(end)) {
                        // Thinking steps show how long they took, in seconds.
                        s6.g_2[] args = new s6.g_2[1];
                        // The timestamps are divided by 1000 to give seconds, so a start of 1000
                        // and an end of 4500 give 3.5.
                        double seconds = (end - start) / 1000;
                        NumValue numberArg = new NumValue(seconds, one, one);
                        args[0] = new s6.g_2("s", numberArg);
                        label = AppUtils.createKeyedEntry("chat.thoughtFor", args);
                    } else {
                        if (finished) {
                            h7.k.b(stepKind, "compaction");
                        }
                        // Uses labels.e once finished, and labels.d while running or in any other
                        // status.
                        label = AppUtils.createKeyedEntry(finished ? finishedKey : runningKey);
                    }
                }
                String title = step.title;
                // Only a FAILED step gets the error card type; DONE and running steps share tool.
                String cardType = status == failed ? "error" : "tool";
                String summary = step.toolName;
                String argsJson = step.toolArgs;
                JSONObject args = null;
                if (argsJson != null) {
                    try {
                        args = new JSONObject(argsJson);
                    } catch (JSONException e) {
                        // Malformed arguments are shown without a parsed object.
                    }
                }
                String cardKind = step.titleKind;
                String detail = step.skillId;
                // compacting is true only when the chosen label key is chat.compacting.
                boolean compacting = h7.k.b(label != null ? label.key : null, "chat.compacting");
                StepRow card = new StepRow(title, cardType, summary, detail, title, args, running, cardKind, null, start, end, compacting, label, 63360);
                long at = liveStep.at;
                return new StepItem(strConcat, card, at, false, null, null);
            case 1:
                return ((h4.c_2) obj).z(125);
            case 2:
                return new v.y_2((v.a0_2) obj);
            default:
                w5.d_2 owner = (w5.d_2) obj;
                owner.g().a(new w5.a_2(0, owner));
                return s6.o_2.a;
        }
    }
}
