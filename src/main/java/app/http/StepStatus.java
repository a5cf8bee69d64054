package app.http;

import java.util.List;

/** The state of one step of a run, as a step update names it in its status field. */
public enum StepStatus {
    PENDING("pending"),
    IN_PROGRESS("in_progress"),
    DONE("done"),
    FAILED("failed");

    /** The values in declaration order (FrameParser looks a status up among them). */
    public static final List<StepStatus> entries = List.of(values());

    public final String value;

    StepStatus(String value) {
        this.value = value;
    }
}
