/*
 * Immutable row for one thread, as held in ThreadPage's list. It carries identity and assistant
 * details, timestamps kept as strings, status and awaiting flags, origin-device details, a
 * ThreadPlace, an attachment, a last-writer JSON object, memory settings and a ThreadMenuPlacePut.
 * Most fields are nullable references, so their absence stays distinct from false, zero or empty,
 * and unread is the only bare primitive. equals compares fields in declaration order and stops at
 * the first difference, and hashCode mixes the same fields in the same order.
 */
package app.model;

import h7.k;
import org.json.JSONObject;
import util.DataObjectHelper;

public final class ThreadRow {
    /**
     * Must be non-null for hashCode, which starts from id.hashCode() * 31.
     */
    public final String id;
    public final String assistantId;
    public final String assistantRole;
    public final String assistantName;
    public final String title;
    public final String kind;
    /**
     * Kept as an unparsed string, like the other time fields such as awaitingSince, archivedAt and
     * createdAt; nothing in this class parses or orders them.
     */
    public final String updatedAt;
    /**
     * Boxed Long, so null stays distinct from a count of 0, and hashCode counts null as 0.
     */
    public final Long messageCount;
    public final String status;
    /**
     * Boxed Boolean, like mayWrite, pinned, memoryEnabled and memoryMayEnable, so null is a third
     * state next to true and false; hashCode counts null as 0.
     */
    public final Boolean awaitingAnswer;
    public final String awaitingSince;
    public final Boolean mayWrite;
    public final String projectId;
    public final String organizationId;
    public final String archivedAt;
    /**
     * The origin device id, label and last-seen time are three independent nullable strings, and
     * nothing here requires them to be set together.
     */
    public final String originDeviceId;
    public final String originDeviceLabel;
    public final String originDeviceLastSeenAt;
    public final String createdAt;
    public final String nature;
    public final String state;
    /**
     * Required non-null for hashCode, which calls place.hashCode() with no null test; attachment
     * and menuPlace, by contrast, hash as 0 when null.
     */
    public final ThreadPlace place;
    public final ThreadAttachment attachment;
    public final String lastActivityAt;
    public final String lastMessageExcerpt;
    /**
     * The only primitive flag, so it always has a value. equals compares it with != and hashCode
     * folds it in through DataObjectHelper.hashBoolean.
     */
    public final boolean unread;
    /**
     * The constructor stores the caller's reference, and JSONObject is mutable, so changes made to
     * that object after the row is built show through this row.
     */
    public final JSONObject lastWriter;
    public final Boolean pinned;
    public final Boolean memoryEnabled;
    public final String memoryOffBy;
    public final Boolean memoryMayEnable;
    /**
     * Same type as a standalone ThreadMenuPlacePut; may be null, and it then hashes as 0.
     */
    public final ThreadMenuPlacePut menuPlace;

    /**
     * Assigns every argument in declaration order with no validation, defaults or copying. The
     * non-null needs of hashCode on id and place are not enforced here.
     */
    public ThreadRow(String id, String assistantId, String assistantRole, String assistantName, String title, String kind, String updatedAt, Long messageCount, String status, Boolean awaitingAnswer, String awaitingSince, Boolean mayWrite, String projectId, String organizationId, String archivedAt, String originDeviceId, String originDeviceLabel, String originDeviceLastSeenAt, String createdAt, String nature, String state, ThreadPlace place, ThreadAttachment attachment, String lastActivityAt, String lastMessageExcerpt, boolean unread, JSONObject lastWriter, Boolean pinned, Boolean memoryEnabled, String memoryOffBy, Boolean memoryMayEnable, ThreadMenuPlacePut menuPlace) {
        this.id = id;
        this.assistantId = assistantId;
        this.assistantRole = assistantRole;
        this.assistantName = assistantName;
        this.title = title;
        this.kind = kind;
        this.updatedAt = updatedAt;
        this.messageCount = messageCount;
        this.status = status;
        this.awaitingAnswer = awaitingAnswer;
        this.awaitingSince = awaitingSince;
        this.mayWrite = mayWrite;
        this.projectId = projectId;
        this.organizationId = organizationId;
        this.archivedAt = archivedAt;
        this.originDeviceId = originDeviceId;
        this.originDeviceLabel = originDeviceLabel;
        this.originDeviceLastSeenAt = originDeviceLastSeenAt;
        this.createdAt = createdAt;
        this.nature = nature;
        this.state = state;
        this.place = place;
        this.attachment = attachment;
        this.lastActivityAt = lastActivityAt;
        this.lastMessageExcerpt = lastMessageExcerpt;
        this.unread = unread;
        this.lastWriter = lastWriter;
        this.pinned = pinned;
        this.memoryEnabled = memoryEnabled;
        this.memoryOffBy = memoryOffBy;
        this.memoryMayEnable = memoryMayEnable;
        this.menuPlace = menuPlace;
    }

    /**
     * The identity and type checks run first. The field checks then follow declaration order, so
     * rows with different ids are rejected at the first field test.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadRow)) {
            return false;
        }
        ThreadRow that = (ThreadRow) obj;
        if (!k.b(this.id, that.id)) {
            return false;
        }
        if (!k.b(this.assistantId, that.assistantId)) {
            return false;
        }
        if (!k.b(this.assistantRole, that.assistantRole)) {
            return false;
        }
        if (!k.b(this.assistantName, that.assistantName)) {
            return false;
        }
        if (!k.b(this.title, that.title)) {
            return false;
        }
        if (!k.b(this.kind, that.kind)) {
            return false;
        }
        if (!k.b(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!k.b(this.messageCount, that.messageCount)) {
            return false;
        }
        if (!k.b(this.status, that.status)) {
            return false;
        }
        if (!k.b(this.awaitingAnswer, that.awaitingAnswer)) {
            return false;
        }
        if (!k.b(this.awaitingSince, that.awaitingSince)) {
            return false;
        }
        if (!k.b(this.mayWrite, that.mayWrite)) {
            return false;
        }
        if (!k.b(this.projectId, that.projectId)) {
            return false;
        }
        if (!k.b(this.organizationId, that.organizationId)) {
            return false;
        }
        if (!k.b(this.archivedAt, that.archivedAt)) {
            return false;
        }
        if (!k.b(this.originDeviceId, that.originDeviceId)) {
            return false;
        }
        if (!k.b(this.originDeviceLabel, that.originDeviceLabel)) {
            return false;
        }
        if (!k.b(this.originDeviceLastSeenAt, that.originDeviceLastSeenAt)) {
            return false;
        }
        if (!k.b(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!k.b(this.nature, that.nature)) {
            return false;
        }
        if (!k.b(this.state, that.state)) {
            return false;
        }
        if (!k.b(this.place, that.place)) {
            return false;
        }
        if (!k.b(this.attachment, that.attachment)) {
            return false;
        }
        if (!k.b(this.lastActivityAt, that.lastActivityAt)) {
            return false;
        }
        if (!k.b(this.lastMessageExcerpt, that.lastMessageExcerpt)) {
            return false;
        }
        // unread is compared by value because it is a primitive; every other field goes through
        // k.b.
        if (this.unread != that.unread) {
            return false;
        }
        if (!k.b(this.lastWriter, that.lastWriter)) {
            return false;
        }
        if (!k.b(this.pinned, that.pinned)) {
            return false;
        }
        if (!k.b(this.memoryEnabled, that.memoryEnabled)) {
            return false;
        }
        if (!k.b(this.memoryOffBy, that.memoryOffBy)) {
            return false;
        }
        if (!k.b(this.memoryMayEnable, that.memoryMayEnable)) {
            return false;
        }
        // menuPlace is the last field, so its comparison decides equality once all earlier fields
        // match.
        return k.b(this.menuPlace, that.menuPlace);
    }

    public final int hashCode() {
        // Seed: the id hash times 31, with assistantId folded in through
        // DataObjectHelper.hashString. Each line below adds one field's hash, 0 when null, and
        // multiplies by 31 before the next field.
        int result = DataObjectHelper.hashString(this.id.hashCode() * 31, this.assistantId, 31);
        result = (result + (this.assistantRole == null ? 0 : this.assistantRole.hashCode())) * 31;
        result = (result + (this.assistantName == null ? 0 : this.assistantName.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.messageCount == null ? 0 : this.messageCount.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.awaitingAnswer == null ? 0 : this.awaitingAnswer.hashCode())) * 31;
        result = (result + (this.awaitingSince == null ? 0 : this.awaitingSince.hashCode())) * 31;
        result = (result + (this.mayWrite == null ? 0 : this.mayWrite.hashCode())) * 31;
        result = (result + (this.projectId == null ? 0 : this.projectId.hashCode())) * 31;
        result = (result + (this.organizationId == null ? 0 : this.organizationId.hashCode())) * 31;
        result = (result + (this.archivedAt == null ? 0 : this.archivedAt.hashCode())) * 31;
        result = (result + (this.originDeviceId == null ? 0 : this.originDeviceId.hashCode())) * 31;
        result = (result + (this.originDeviceLabel == null ? 0 : this.originDeviceLabel.hashCode())) * 31;
        // After originDeviceLastSeenAt is added, createdAt, nature and state are chained through
        // DataObjectHelper.hashString, which keeps declaration order.
        result = DataObjectHelper.hashString(DataObjectHelper.hashString(DataObjectHelper.hashString((result + (this.originDeviceLastSeenAt == null ? 0 : this.originDeviceLastSeenAt.hashCode())) * 31, this.createdAt, 31), this.nature, 31), this.state, 31);
        // place is added with no null test, unlike the fields around it.
        result = (this.place.hashCode() + result) * 31;
        result = DataObjectHelper.hashString((result + (this.attachment == null ? 0 : this.attachment.hashCode())) * 31, this.lastActivityAt, 31);
        // unread enters through DataObjectHelper.hashBoolean after lastMessageExcerpt is added,
        // which keeps its position in the field order.
        result = DataObjectHelper.hashBoolean((result + (this.lastMessageExcerpt == null ? 0 : this.lastMessageExcerpt.hashCode())) * 31, 31, this.unread);
        result = (result + (this.lastWriter == null ? 0 : this.lastWriter.hashCode())) * 31;
        result = (result + (this.pinned == null ? 0 : this.pinned.hashCode())) * 31;
        result = (result + (this.memoryEnabled == null ? 0 : this.memoryEnabled.hashCode())) * 31;
        result = (result + (this.memoryOffBy == null ? 0 : this.memoryOffBy.hashCode())) * 31;
        result = (result + (this.memoryMayEnable == null ? 0 : this.memoryMayEnable.hashCode())) * 31;
        // menuPlace is added last with no trailing multiply, so a null menuPlace leaves the
        // accumulated value unchanged.
        return result + (this.menuPlace == null ? 0 : this.menuPlace.hashCode());
    }

    /**
     * Lists every field in declaration order as name=value. Nulls print as null and nested objects
     * print through their own toString, so the output can be long and includes the
     * lastMessageExcerpt text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ThreadRow(id=");
        sb.append(this.id);
        sb.append(", assistantId=");
        sb.append(this.assistantId);
        sb.append(", assistantRole=");
        sb.append(this.assistantRole);
        sb.append(", assistantName=");
        sb.append(this.assistantName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", messageCount=");
        sb.append(this.messageCount);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", awaitingAnswer=");
        sb.append(this.awaitingAnswer);
        sb.append(", awaitingSince=");
        sb.append(this.awaitingSince);
        sb.append(", mayWrite=");
        sb.append(this.mayWrite);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", organizationId=");
        sb.append(this.organizationId);
        sb.append(", archivedAt=");
        sb.append(this.archivedAt);
        sb.append(", originDeviceId=");
        sb.append(this.originDeviceId);
        sb.append(", originDeviceLabel=");
        sb.append(this.originDeviceLabel);
        sb.append(", originDeviceLastSeenAt=");
        sb.append(this.originDeviceLastSeenAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", nature=");
        sb.append(this.nature);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", place=");
        sb.append(this.place);
        sb.append(", attachment=");
        sb.append(this.attachment);
        sb.append(", lastActivityAt=");
        sb.append(this.lastActivityAt);
        sb.append(", lastMessageExcerpt=");
        sb.append(this.lastMessageExcerpt);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", lastWriter=");
        sb.append(this.lastWriter);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", memoryEnabled=");
        sb.append(this.memoryEnabled);
        sb.append(", memoryOffBy=");
        sb.append(this.memoryOffBy);
        sb.append(", memoryMayEnable=");
        sb.append(this.memoryMayEnable);
        sb.append(", menuPlace=");
        sb.append(this.menuPlace);
        sb.append(")");
        return sb.toString();
    }
}
