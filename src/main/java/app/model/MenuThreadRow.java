/*
 * Carries one menu row for a conversation thread as 33 final fields. equals compares every field
 * through app.util.Equality.areEqual, except the primitive unread flag, which uses !=. hashCode
 * mixes the same fields in the same order: it dereferences id, assistantId, createdAt, nature,
 * state, place and lastActivityAt directly, and maps null to 0 for each other reference field.
 * toString prints every field, including nested objects through their own toString.
 */
package app.model;

// one thread row in a menu section
public final class MenuThreadRow {
    /**
     * hashCode calls id.hashCode() directly, so id must be non-null whenever the row is hashed;
     * the same holds for assistantId.
     */
    public final String id;
    public final String assistantId;
    public final String assistantRole;
    public final String assistantName;
    public final String title;
    public final String kind;
    public final String updatedAt;
    /**
     * messageCount is a boxed Long. Both null and 0L contribute 0 to hashCode, so the hash does
     * not tell an absent count from zero.
     */
    public final Long messageCount;
    public final String status;
    /**
     * awaitingAnswer is a boxed Boolean with three states: in hashCode, null contributes 0, true
     * 1231 and false 1237. The same applies to mayWrite, pinned, memoryEnabled and
     * memoryMayEnable.
     */
    public final Boolean awaitingAnswer;
    public final String awaitingSince;
    public final Boolean mayWrite;
    public final String projectId;
    public final String organizationId;
    public final String archivedAt;
    public final String originDeviceId;
    public final String originDeviceLabel;
    public final String originDeviceLastSeenAt;
    /**
     * createdAt, nature, state and place are hashed without null checks, so they must be non-null
     * whenever the row is hashed.
     */
    public final String createdAt;
    public final String nature;
    public final String state;
    /**
     * place is compared and hashed through ThreadPlace's own equals and hashCode, so changes there
     * affect row equality.
     */
    public final ThreadPlace place;
    /**
     * attachment is optional, and hashCode maps null to 0. When present, ThreadAttachment.hashCode
     * needs its kind, id and label to be non-null.
     */
    public final ThreadAttachment attachment;
    /**
     * lastActivityAt is hashed without a null check, so it must be set.
     */
    public final String lastActivityAt;
    public final String lastMessageExcerpt;
    /**
     * unread is the only primitive field here, so it is never absent.
     */
    public final boolean unread;
    /**
     * lastWriter is kept as an org.json.JSONObject rather than a typed model, so its equality and
     * hash come from that class rather than from a field-by-field comparison here.
     */
    public final org.json.JSONObject lastWriter;
    public final Boolean pinned;
    public final Boolean memoryEnabled;
    public final String memoryOffBy;
    public final Boolean memoryMayEnable;
    /**
     * menuPlace is optional: null contributes 0 to hashCode, and otherwise ThreadMenuPlacePut's
     * own hashCode is used.
     */
    public final ThreadMenuPlacePut menuPlace;
    /**
     * sectionId may be null; a row without a section still hashes, contributing 0 for this field.
     */
    public final String sectionId;

    /**
     * The constructor takes 33 positional arguments, many of them Strings, so a swapped pair still
     * compiles; arguments must follow field declaration order.
     */
    public MenuThreadRow(String id, String assistantId, String assistantRole, String assistantName, String title, String kind, String updatedAt, Long messageCount, String status, Boolean awaitingAnswer, String awaitingSince, Boolean mayWrite, String projectId, String organizationId, String archivedAt, String originDeviceId, String originDeviceLabel, String originDeviceLastSeenAt, String createdAt, String nature, String state, ThreadPlace place, ThreadAttachment attachment, String lastActivityAt, String lastMessageExcerpt, boolean unread, org.json.JSONObject lastWriter, Boolean pinned, Boolean memoryEnabled, String memoryOffBy, Boolean memoryMayEnable, ThreadMenuPlacePut menuPlace, String sectionId) {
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
        this.sectionId = sectionId;
    }

    public final boolean equals(Object o) {
        // The identity check lets a row equal itself without walking all 33 fields.
        if (this == o) return true;
        if (!(o instanceof MenuThreadRow)) return false;
        MenuThreadRow other = (MenuThreadRow) o;
        // Fields are compared in declaration order, and the method returns at the first
        // difference, so rows with different ids are rejected after one comparison.
        if (!app.util.Equality.areEqual(id, other.id)) return false;
        if (!app.util.Equality.areEqual(assistantId, other.assistantId)) return false;
        if (!app.util.Equality.areEqual(assistantRole, other.assistantRole)) return false;
        if (!app.util.Equality.areEqual(assistantName, other.assistantName)) return false;
        if (!app.util.Equality.areEqual(title, other.title)) return false;
        if (!app.util.Equality.areEqual(kind, other.kind)) return false;
        if (!app.util.Equality.areEqual(updatedAt, other.updatedAt)) return false;
        if (!app.util.Equality.areEqual(messageCount, other.messageCount)) return false;
        if (!app.util.Equality.areEqual(status, other.status)) return false;
        if (!app.util.Equality.areEqual(awaitingAnswer, other.awaitingAnswer)) return false;
        if (!app.util.Equality.areEqual(awaitingSince, other.awaitingSince)) return false;
        if (!app.util.Equality.areEqual(mayWrite, other.mayWrite)) return false;
        if (!app.util.Equality.areEqual(projectId, other.projectId)) return false;
        if (!app.util.Equality.areEqual(organizationId, other.organizationId)) return false;
        if (!app.util.Equality.areEqual(archivedAt, other.archivedAt)) return false;
        if (!app.util.Equality.areEqual(originDeviceId, other.originDeviceId)) return false;
        if (!app.util.Equality.areEqual(originDeviceLabel, other.originDeviceLabel)) return false;
        if (!app.util.Equality.areEqual(originDeviceLastSeenAt, other.originDeviceLastSeenAt)) return false;
        if (!app.util.Equality.areEqual(createdAt, other.createdAt)) return false;
        if (!app.util.Equality.areEqual(nature, other.nature)) return false;
        if (!app.util.Equality.areEqual(state, other.state)) return false;
        if (!app.util.Equality.areEqual(place, other.place)) return false;
        if (!app.util.Equality.areEqual(attachment, other.attachment)) return false;
        if (!app.util.Equality.areEqual(lastActivityAt, other.lastActivityAt)) return false;
        if (!app.util.Equality.areEqual(lastMessageExcerpt, other.lastMessageExcerpt)) return false;
        if (unread != other.unread) return false;
        if (!app.util.Equality.areEqual(lastWriter, other.lastWriter)) return false;
        if (!app.util.Equality.areEqual(pinned, other.pinned)) return false;
        if (!app.util.Equality.areEqual(memoryEnabled, other.memoryEnabled)) return false;
        if (!app.util.Equality.areEqual(memoryOffBy, other.memoryOffBy)) return false;
        if (!app.util.Equality.areEqual(memoryMayEnable, other.memoryMayEnable)) return false;
        if (!app.util.Equality.areEqual(menuPlace, other.menuPlace)) return false;
        if (!app.util.Equality.areEqual(sectionId, other.sectionId)) return false;
        return true;
    }

    public final int hashCode() {
        // The order of the steps fixes the hash value. Reordering them changes the hashes but
        // keeps equals and hashCode consistent, as long as the same fields are covered.
        int result = 0;
        result = 31 * result + id.hashCode();
        result = 31 * result + assistantId.hashCode();
        result = 31 * result + (assistantRole == null ? 0 : assistantRole.hashCode());
        result = 31 * result + (assistantName == null ? 0 : assistantName.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (kind == null ? 0 : kind.hashCode());
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + (messageCount == null ? 0 : messageCount.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (awaitingAnswer == null ? 0 : awaitingAnswer.hashCode());
        result = 31 * result + (awaitingSince == null ? 0 : awaitingSince.hashCode());
        result = 31 * result + (mayWrite == null ? 0 : mayWrite.hashCode());
        result = 31 * result + (projectId == null ? 0 : projectId.hashCode());
        result = 31 * result + (organizationId == null ? 0 : organizationId.hashCode());
        result = 31 * result + (archivedAt == null ? 0 : archivedAt.hashCode());
        result = 31 * result + (originDeviceId == null ? 0 : originDeviceId.hashCode());
        result = 31 * result + (originDeviceLabel == null ? 0 : originDeviceLabel.hashCode());
        result = 31 * result + (originDeviceLastSeenAt == null ? 0 : originDeviceLastSeenAt.hashCode());
        // createdAt, nature, state, place and lastActivityAt are dereferenced directly; a null in
        // any of them makes hashCode throw NullPointerException.
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + nature.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + place.hashCode();
        result = 31 * result + (attachment == null ? 0 : attachment.hashCode());
        result = 31 * result + lastActivityAt.hashCode();
        result = 31 * result + (lastMessageExcerpt == null ? 0 : lastMessageExcerpt.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so unread always contributes a
        // non-zero term.
        result = 31 * result + Boolean.hashCode(unread);
        result = 31 * result + (lastWriter == null ? 0 : lastWriter.hashCode());
        result = 31 * result + (pinned == null ? 0 : pinned.hashCode());
        result = 31 * result + (memoryEnabled == null ? 0 : memoryEnabled.hashCode());
        result = 31 * result + (memoryOffBy == null ? 0 : memoryOffBy.hashCode());
        result = 31 * result + (memoryMayEnable == null ? 0 : memoryMayEnable.hashCode());
        result = 31 * result + (menuPlace == null ? 0 : menuPlace.hashCode());
        result = 31 * result + (sectionId == null ? 0 : sectionId.hashCode());
        return result;
    }

    public final String toString() {
        // Every field is concatenated, including lastWriter and the nested objects, so the string
        // grows with lastMessageExcerpt and the JSON content.
        return "MenuThreadRow(id=" + id + ", assistantId=" + assistantId + ", assistantRole=" + assistantRole + ", assistantName=" + assistantName + ", title=" + title + ", kind=" + kind + ", updatedAt=" + updatedAt + ", messageCount=" + messageCount + ", status=" + status + ", awaitingAnswer=" + awaitingAnswer + ", awaitingSince=" + awaitingSince + ", mayWrite=" + mayWrite + ", projectId=" + projectId + ", organizationId=" + organizationId + ", archivedAt=" + archivedAt + ", originDeviceId=" + originDeviceId + ", originDeviceLabel=" + originDeviceLabel + ", originDeviceLastSeenAt=" + originDeviceLastSeenAt + ", createdAt=" + createdAt + ", nature=" + nature + ", state=" + state + ", place=" + place + ", attachment=" + attachment + ", lastActivityAt=" + lastActivityAt + ", lastMessageExcerpt=" + lastMessageExcerpt + ", unread=" + unread + ", lastWriter=" + lastWriter + ", pinned=" + pinned + ", memoryEnabled=" + memoryEnabled + ", memoryOffBy=" + memoryOffBy + ", memoryMayEnable=" + memoryMayEnable + ", menuPlace=" + menuPlace + ", sectionId=" + sectionId + ")";
    }
}
