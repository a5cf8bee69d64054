/*
 * Immutable thread value carrying thirty-two public final fields. Most are strings or boxed values
 * that may be null, alongside three nested objects and a JSONObject. The constructor only stores
 * the references it receives: nothing is copied or validated, so changes later made to the passed
 * JSONObject or nested objects are visible through this instance. equals requires every field to
 * match, hashCode mixes all fields with the multiply-by-31 scheme, and toString prints them in
 * declaration order.
 */
package app.model;

import org.json.JSONObject;
import util.Equality;

public final class ThreadDto {
    public final String id;
    public final String assistantId;
    public final String assistantRole;
    public final String assistantName;
    public final String title;
    public final String kind;
    public final String updatedAt;
    /**
     * Boxed Long, so an absent count is null rather than 0; null hashes as 0.
     */
    public final Long messageCount;
    public final String status;
    /**
     * awaitingAnswer, mayWrite, unread, pinned, memoryEnabled and memoryMayEnable are boxed
     * Booleans with three states. hashCode maps null to 0 rather than to the 1231 or 1237 used for
     * true and false.
     */
    public final Boolean awaitingAnswer;
    public final String awaitingSince;
    public final Boolean mayWrite;
    public final String projectId;
    public final String organizationId;
    public final String archivedAt;
    public final String originDeviceId;
    public final String originDeviceLabel;
    /**
     * The fields ending in At are stored as the strings given and nothing parses them, so equality
     * compares their text exactly.
     */
    public final String originDeviceLastSeenAt;
    public final String createdAt;
    public final String nature;
    public final String state;
    /**
     * place, attachment and menuPlace are nested objects whose own equals and hashCode decide how
     * threads compare; each may be null.
     */
    public final ThreadPlace place;
    public final ThreadAttachment attachment;
    public final String lastActivityAt;
    public final String lastMessageExcerpt;
    public final Boolean unread;
    /**
     * A mutable JSONObject held by reference. Changes made to it after construction appear in
     * toString output.
     */
    public final JSONObject lastWriter;
    public final Boolean pinned;
    public final Boolean memoryEnabled;
    /**
     * memoryOffBy and the two memory flags are stored independently; the constructor accepts any
     * combination of them.
     */
    public final String memoryOffBy;
    public final Boolean memoryMayEnable;
    public final ThreadMenuPlacePut menuPlace;

    /**
     * The 32 arguments are positional, and many adjacent ones share the type String or Boolean.
     * Swapping two of them still compiles and silently fills the wrong fields.
     */
    public ThreadDto(String id, String assistantId, String assistantRole, String assistantName, String title, String kind, String updatedAt, Long messageCount, String status, Boolean awaitingAnswer, String awaitingSince, Boolean mayWrite, String projectId, String organizationId, String archivedAt, String originDeviceId, String originDeviceLabel, String originDeviceLastSeenAt, String createdAt, String nature, String state, ThreadPlace place, ThreadAttachment attachment, String lastActivityAt, String lastMessageExcerpt, Boolean unread, JSONObject lastWriter, Boolean pinned, Boolean memoryEnabled, String memoryOffBy, Boolean memoryMayEnable, ThreadMenuPlacePut menuPlace) {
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

    @Override
    public boolean equals(Object other) {
        // The identity shortcut comes first, then the type check, then the fields in declaration
        // order; the first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof ThreadDto)) return false;
        ThreadDto o = (ThreadDto) other;
        if (!Equality.areEqual(this.id, o.id)) return false;
        if (!Equality.areEqual(this.assistantId, o.assistantId)) return false;
        if (!Equality.areEqual(this.assistantRole, o.assistantRole)) return false;
        if (!Equality.areEqual(this.assistantName, o.assistantName)) return false;
        if (!Equality.areEqual(this.title, o.title)) return false;
        if (!Equality.areEqual(this.kind, o.kind)) return false;
        if (!Equality.areEqual(this.updatedAt, o.updatedAt)) return false;
        if (!Equality.areEqual(this.messageCount, o.messageCount)) return false;
        if (!Equality.areEqual(this.status, o.status)) return false;
        if (!Equality.areEqual(this.awaitingAnswer, o.awaitingAnswer)) return false;
        if (!Equality.areEqual(this.awaitingSince, o.awaitingSince)) return false;
        if (!Equality.areEqual(this.mayWrite, o.mayWrite)) return false;
        if (!Equality.areEqual(this.projectId, o.projectId)) return false;
        if (!Equality.areEqual(this.organizationId, o.organizationId)) return false;
        if (!Equality.areEqual(this.archivedAt, o.archivedAt)) return false;
        if (!Equality.areEqual(this.originDeviceId, o.originDeviceId)) return false;
        if (!Equality.areEqual(this.originDeviceLabel, o.originDeviceLabel)) return false;
        if (!Equality.areEqual(this.originDeviceLastSeenAt, o.originDeviceLastSeenAt)) return false;
        if (!Equality.areEqual(this.createdAt, o.createdAt)) return false;
        if (!Equality.areEqual(this.nature, o.nature)) return false;
        if (!Equality.areEqual(this.state, o.state)) return false;
        if (!Equality.areEqual(this.place, o.place)) return false;
        if (!Equality.areEqual(this.attachment, o.attachment)) return false;
        if (!Equality.areEqual(this.lastActivityAt, o.lastActivityAt)) return false;
        if (!Equality.areEqual(this.lastMessageExcerpt, o.lastMessageExcerpt)) return false;
        if (!Equality.areEqual(this.unread, o.unread)) return false;
        if (!Equality.areEqual(this.lastWriter, o.lastWriter)) return false;
        if (!Equality.areEqual(this.pinned, o.pinned)) return false;
        if (!Equality.areEqual(this.memoryEnabled, o.memoryEnabled)) return false;
        if (!Equality.areEqual(this.memoryOffBy, o.memoryOffBy)) return false;
        if (!Equality.areEqual(this.memoryMayEnable, o.memoryMayEnable)) return false;
        if (!Equality.areEqual(this.menuPlace, o.menuPlace)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // id, assistantId and createdAt are dereferenced without a null check, so all three must
        // be non-null for hashing. Every other field maps null to 0.
        r = r * 31 + this.id.hashCode();
        r = r * 31 + this.assistantId.hashCode();
        r = r * 31 + (this.assistantRole == null ? 0 : this.assistantRole.hashCode());
        r = r * 31 + (this.assistantName == null ? 0 : this.assistantName.hashCode());
        r = r * 31 + (this.title == null ? 0 : this.title.hashCode());
        r = r * 31 + (this.kind == null ? 0 : this.kind.hashCode());
        r = r * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        r = r * 31 + (this.messageCount == null ? 0 : this.messageCount.hashCode());
        r = r * 31 + (this.status == null ? 0 : this.status.hashCode());
        r = r * 31 + (this.awaitingAnswer == null ? 0 : this.awaitingAnswer.hashCode());
        r = r * 31 + (this.awaitingSince == null ? 0 : this.awaitingSince.hashCode());
        r = r * 31 + (this.mayWrite == null ? 0 : this.mayWrite.hashCode());
        r = r * 31 + (this.projectId == null ? 0 : this.projectId.hashCode());
        r = r * 31 + (this.organizationId == null ? 0 : this.organizationId.hashCode());
        r = r * 31 + (this.archivedAt == null ? 0 : this.archivedAt.hashCode());
        r = r * 31 + (this.originDeviceId == null ? 0 : this.originDeviceId.hashCode());
        r = r * 31 + (this.originDeviceLabel == null ? 0 : this.originDeviceLabel.hashCode());
        r = r * 31 + (this.originDeviceLastSeenAt == null ? 0 : this.originDeviceLastSeenAt.hashCode());
        // createdAt sits among optional fields but, like id and assistantId, has no null guard.
        r = r * 31 + this.createdAt.hashCode();
        r = r * 31 + (this.nature == null ? 0 : this.nature.hashCode());
        r = r * 31 + (this.state == null ? 0 : this.state.hashCode());
        r = r * 31 + (this.place == null ? 0 : this.place.hashCode());
        r = r * 31 + (this.attachment == null ? 0 : this.attachment.hashCode());
        r = r * 31 + (this.lastActivityAt == null ? 0 : this.lastActivityAt.hashCode());
        r = r * 31 + (this.lastMessageExcerpt == null ? 0 : this.lastMessageExcerpt.hashCode());
        r = r * 31 + (this.unread == null ? 0 : this.unread.hashCode());
        // org.json's JSONObject does not override hashCode, so this term follows the writer
        // object's identity rather than its contents.
        r = r * 31 + (this.lastWriter == null ? 0 : this.lastWriter.hashCode());
        r = r * 31 + (this.pinned == null ? 0 : this.pinned.hashCode());
        r = r * 31 + (this.memoryEnabled == null ? 0 : this.memoryEnabled.hashCode());
        r = r * 31 + (this.memoryOffBy == null ? 0 : this.memoryOffBy.hashCode());
        r = r * 31 + (this.memoryMayEnable == null ? 0 : this.memoryMayEnable.hashCode());
        // Any field added to equals must also be mixed in here, or equal threads could hash
        // differently.
        r = r * 31 + (this.menuPlace == null ? 0 : this.menuPlace.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ThreadDto(");
        result.append("id=").append(this.id);
        result.append(", assistantId=").append(this.assistantId);
        result.append(", assistantRole=").append(this.assistantRole);
        result.append(", assistantName=").append(this.assistantName);
        result.append(", title=").append(this.title);
        result.append(", kind=").append(this.kind);
        result.append(", updatedAt=").append(this.updatedAt);
        result.append(", messageCount=").append(this.messageCount);
        result.append(", status=").append(this.status);
        result.append(", awaitingAnswer=").append(this.awaitingAnswer);
        result.append(", awaitingSince=").append(this.awaitingSince);
        result.append(", mayWrite=").append(this.mayWrite);
        result.append(", projectId=").append(this.projectId);
        result.append(", organizationId=").append(this.organizationId);
        result.append(", archivedAt=").append(this.archivedAt);
        result.append(", originDeviceId=").append(this.originDeviceId);
        result.append(", originDeviceLabel=").append(this.originDeviceLabel);
        result.append(", originDeviceLastSeenAt=").append(this.originDeviceLastSeenAt);
        result.append(", createdAt=").append(this.createdAt);
        result.append(", nature=").append(this.nature);
        result.append(", state=").append(this.state);
        result.append(", place=").append(this.place);
        result.append(", attachment=").append(this.attachment);
        result.append(", lastActivityAt=").append(this.lastActivityAt);
        result.append(", lastMessageExcerpt=").append(this.lastMessageExcerpt);
        result.append(", unread=").append(this.unread);
        // JSONObject.toString renders the writer as JSON text, so its keys and values appear
        // inline.
        result.append(", lastWriter=").append(this.lastWriter);
        result.append(", pinned=").append(this.pinned);
        result.append(", memoryEnabled=").append(this.memoryEnabled);
        result.append(", memoryOffBy=").append(this.memoryOffBy);
        result.append(", memoryMayEnable=").append(this.memoryMayEnable);
        // Null fields print as the word null through String.valueOf inside append.
        result.append(", menuPlace=").append(this.menuPlace);
        result.append(")");
        return result.toString();
    }
}
