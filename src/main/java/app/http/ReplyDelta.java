package app.http;

/** The next piece of a run's reply (an answer or its reasoning), for the step it belongs to. */
public final class ReplyDelta implements FrameData {

    public final String text;

    public final String stepId;

    public final ReplyKind kind;

    public final Long accumulatedLength;

    public final Long producedAt;

    public final int segment;

    public ReplyDelta(String text, String stepId, ReplyKind kind, Long accumulatedLength, Long producedAt, int segment) {
        this.text = text;
        this.stepId = stepId;
        this.kind = kind;
        this.accumulatedLength = accumulatedLength;
        this.producedAt = producedAt;
        this.segment = segment;
    }
}
