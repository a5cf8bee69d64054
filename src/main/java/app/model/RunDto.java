/*
 * Immutable snapshot of a run with nineteen fields: identifiers, status, output, metadata, timing
 * strings, error details, worker data, a hold and a JSON refusal object. equals compares every
 * field through runtime.Equality.equal. hashCode treats six fields as required and the rest as
 * nullable, so an instance with any of those six set to null throws when hashed, for example when
 * used as a map key or set member.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RunDto {
    public final String id;
    public final String threadId;
    public final String assistantId;
    public final String status;
    /**
     * Declared as List but filled from the constructor's ArrayList parameter and stored by
     * reference, so a caller's later changes to that list show through here.
     */
    public final List output;
    /**
     * Typed Object, so any value can be stored; hashing defers to that value's own hashCode.
     */
    public final Object metadata;
    /**
     * startedAt, completedAt and createdAt are kept as plain strings, not parsed, so they are
     * compared and hashed as text.
     */
    public final String startedAt;
    public final String completedAt;
    public final String error;
    public final String errorKind;
    public final String workerId;
    public final String workerImage;
    /**
     * Boxed, so it may be null. Double.hashCode is based on the bit pattern, so 0.0 and -0.0 hash
     * differently.
     */
    public final Double peakRssBytes;
    public final String kind;
    public final String parentRunId;
    /**
     * Optional, and hashed through RunDtoHold.hashCode, which itself needs both of its strings to
     * be non-null.
     */
    public final RunDtoHold hold;
    public final JSONObject liveRestartRefusal;
    public final String promptFamily;
    public final String createdAt;
    /**
     * Every argument is stored as given, with no checks, and the parameter order matches the field
     * order.
     */
    public RunDto(final String id, final String threadId, final String assistantId, final String status, final ArrayList output, final Object metadata, final String startedAt, final String completedAt, final String error, final String errorKind, final String workerId, final String workerImage, final Double peakRssBytes, final String kind, final String parentRunId, final RunDtoHold hold, final JSONObject liveRestartRefusal, final String promptFamily, final String createdAt) {
        this.id = id;
        this.threadId = threadId;
        this.assistantId = assistantId;
        this.status = status;
        this.output = output;
        this.metadata = metadata;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.error = error;
        this.errorKind = errorKind;
        this.workerId = workerId;
        this.workerImage = workerImage;
        this.peakRssBytes = peakRssBytes;
        this.kind = kind;
        this.parentRunId = parentRunId;
        this.hold = hold;
        this.liveRestartRefusal = liveRestartRefusal;
        this.promptFamily = promptFamily;
        this.createdAt = createdAt;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RunDto)) return false;
        if (!runtime.Equality.equal(this.id, ((RunDto) other).id)) return false;
        if (!runtime.Equality.equal(this.threadId, ((RunDto) other).threadId)) return false;
        if (!runtime.Equality.equal(this.assistantId, ((RunDto) other).assistantId)) return false;
        if (!runtime.Equality.equal(this.status, ((RunDto) other).status)) return false;
        if (!runtime.Equality.equal(this.output, ((RunDto) other).output)) return false;
        if (!runtime.Equality.equal(this.metadata, ((RunDto) other).metadata)) return false;
        if (!runtime.Equality.equal(this.startedAt, ((RunDto) other).startedAt)) return false;
        if (!runtime.Equality.equal(this.completedAt, ((RunDto) other).completedAt)) return false;
        if (!runtime.Equality.equal(this.error, ((RunDto) other).error)) return false;
        if (!runtime.Equality.equal(this.errorKind, ((RunDto) other).errorKind)) return false;
        if (!runtime.Equality.equal(this.workerId, ((RunDto) other).workerId)) return false;
        if (!runtime.Equality.equal(this.workerImage, ((RunDto) other).workerImage)) return false;
        if (!runtime.Equality.equal(this.peakRssBytes, ((RunDto) other).peakRssBytes)) return false;
        if (!runtime.Equality.equal(this.kind, ((RunDto) other).kind)) return false;
        if (!runtime.Equality.equal(this.parentRunId, ((RunDto) other).parentRunId)) return false;
        if (!runtime.Equality.equal(this.hold, ((RunDto) other).hold)) return false;
        if (!runtime.Equality.equal(this.liveRestartRefusal, ((RunDto) other).liveRestartRefusal)) return false;
        if (!runtime.Equality.equal(this.promptFamily, ((RunDto) other).promptFamily)) return false;
        if (!runtime.Equality.equal(this.createdAt, ((RunDto) other).createdAt)) return false;
        return true;
    }
    /**
     * id, threadId, assistantId, status, metadata and createdAt are dereferenced directly and must
     * be non-null here. The other thirteen fields each contribute 0 when null.
     */
    @Override
    public final int hashCode() {
        int _h = this.id.hashCode();
        _h = 31 * _h + this.threadId.hashCode();
        _h = 31 * _h + this.assistantId.hashCode();
        _h = 31 * _h + this.status.hashCode();
        _h = 31 * _h + (this.output != null ? this.output.hashCode() : 0);
        _h = 31 * _h + this.metadata.hashCode();
        _h = 31 * _h + (this.startedAt != null ? this.startedAt.hashCode() : 0);
        _h = 31 * _h + (this.completedAt != null ? this.completedAt.hashCode() : 0);
        _h = 31 * _h + (this.error != null ? this.error.hashCode() : 0);
        _h = 31 * _h + (this.errorKind != null ? this.errorKind.hashCode() : 0);
        _h = 31 * _h + (this.workerId != null ? this.workerId.hashCode() : 0);
        _h = 31 * _h + (this.workerImage != null ? this.workerImage.hashCode() : 0);
        _h = 31 * _h + (this.peakRssBytes != null ? this.peakRssBytes.hashCode() : 0);
        _h = 31 * _h + (this.kind != null ? this.kind.hashCode() : 0);
        _h = 31 * _h + (this.parentRunId != null ? this.parentRunId.hashCode() : 0);
        _h = 31 * _h + (this.hold != null ? this.hold.hashCode() : 0);
        _h = 31 * _h + (this.liveRestartRefusal != null ? this.liveRestartRefusal.hashCode() : 0);
        _h = 31 * _h + (this.promptFamily != null ? this.promptFamily.hashCode() : 0);
        _h = 31 * _h + this.createdAt.hashCode();
        return _h;
    }
    /**
     * Prints every field in declaration order, with null fields shown as null. Error text and the
     * JSON refusal object appear in full.
     */
    @Override
    public final String toString() {
        return "RunDto(" + "id=" + this.id + ", threadId=" + this.threadId + ", assistantId=" + this.assistantId + ", status=" + this.status + ", output=" + this.output + ", metadata=" + this.metadata + ", startedAt=" + this.startedAt + ", completedAt=" + this.completedAt + ", error=" + this.error + ", errorKind=" + this.errorKind + ", workerId=" + this.workerId + ", workerImage=" + this.workerImage + ", peakRssBytes=" + this.peakRssBytes + ", kind=" + this.kind + ", parentRunId=" + this.parentRunId + ", hold=" + this.hold + ", liveRestartRefusal=" + this.liveRestartRefusal + ", promptFamily=" + this.promptFamily + ", createdAt=" + this.createdAt + ")";
    }
}
