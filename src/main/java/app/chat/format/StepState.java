package app.chat.format;

/** The state of a step line, with its status label. */
public enum StepState {
    RUNNING("running"),
    DONE("done"),
    /**
     * ERROR's label is "failed", and SOFT shares "running" with RUNNING, so the label alone cannot
     * tell SOFT from RUNNING.
     */
    ERROR("failed"),
    SOFT("running"),
    ;
    public final String label;
    StepState(String label) {
        this.label = label;
    }
}
