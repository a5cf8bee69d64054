package app.http;

import org.json.JSONObject;

/** A step of a run was started, changed or ended (a live channel.step_update event). */
public final class StepUpdate implements FrameData {

    public final String stepId;

    public final StepStatus status;

    public final String title;

    public final String titleKind;

    public final String parentStepId;

    public final String toolName;

    /** The tool's arguments as JSON text, kept only for the tools whose arguments are shown. */
    public final String toolArgs;

    public final Long startedAt;

    public final Long completedAt;

    public final JSONObject summary;

    public final Long timestamp;

    public final String skillId;

    public StepUpdate(String stepId, StepStatus status, String title, String titleKind, String parentStepId, String toolName,
            String toolArgs, Long startedAt, Long completedAt, JSONObject summary, Long timestamp, String skillId) {
        this.stepId = stepId;
        this.status = status;
        this.title = title;
        this.titleKind = titleKind;
        this.parentStepId = parentStepId;
        this.toolName = toolName;
        this.toolArgs = toolArgs;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.summary = summary;
        this.timestamp = timestamp;
        this.skillId = skillId;
    }
}
