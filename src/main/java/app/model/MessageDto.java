/*
 * Immutable message value with fourteen public final fields, each set once by the constructor from
 * references that are stored, not copied. equals requires every field to match, with the first
 * mismatch returning false. hashCode mixes the same fields with the multiply-by-31 scheme,
 * treating six of them as required and the rest as optional. toString prints all fields in
 * declaration order, including the full content and metadata text. A nested MessageDtoSaid takes
 * part in all three methods through its own implementations.
 */
package app.model;

import util.Equality;

public final class MessageDto {
    public final String id;
    public final String messageId;
    public final String threadId;
    public final String role;
    public final String content;
    /**
     * Declared as Object, so equality, hashing and printing depend entirely on the runtime
     * object's own equals, hashCode and toString.
     */
    public final Object metadata;
    public final String runId;
    /**
     * runSeq, variant and variantCount are boxed Longs, so each may be null and then hashes as 0.
     */
    public final Long runSeq;
    public final Long variant;
    public final Long variantCount;
    public final String variantGroup;
    /**
     * May be null. When present, its own equals and hashCode take part in this object's, so
     * changing MessageDtoSaid changes how messages compare.
     */
    public final MessageDtoSaid said;
    /**
     * Boxed Boolean, so it has three states; hashCode maps null to 0 rather than to the 1231 or
     * 1237 used for true and false.
     */
    public final Boolean runStarted;
    public final String createdAt;

    public MessageDto(String id, String messageId, String threadId, String role, String content, Object metadata, String runId, Long runSeq, Long variant, Long variantCount, String variantGroup, MessageDtoSaid said, Boolean runStarted, String createdAt) {
        this.id = id;
        this.messageId = messageId;
        this.threadId = threadId;
        this.role = role;
        this.content = content;
        this.metadata = metadata;
        this.runId = runId;
        this.runSeq = runSeq;
        this.variant = variant;
        this.variantCount = variantCount;
        this.variantGroup = variantGroup;
        this.said = said;
        this.runStarted = runStarted;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDto)) return false;
        MessageDto o = (MessageDto) other;
        if (!Equality.areEqual(this.id, o.id)) return false;
        if (!Equality.areEqual(this.messageId, o.messageId)) return false;
        if (!Equality.areEqual(this.threadId, o.threadId)) return false;
        if (!Equality.areEqual(this.role, o.role)) return false;
        if (!Equality.areEqual(this.content, o.content)) return false;
        if (!Equality.areEqual(this.metadata, o.metadata)) return false;
        if (!Equality.areEqual(this.runId, o.runId)) return false;
        if (!Equality.areEqual(this.runSeq, o.runSeq)) return false;
        if (!Equality.areEqual(this.variant, o.variant)) return false;
        if (!Equality.areEqual(this.variantCount, o.variantCount)) return false;
        if (!Equality.areEqual(this.variantGroup, o.variantGroup)) return false;
        if (!Equality.areEqual(this.said, o.said)) return false;
        if (!Equality.areEqual(this.runStarted, o.runStarted)) return false;
        if (!Equality.areEqual(this.createdAt, o.createdAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // id, threadId, role, content, metadata and createdAt are dereferenced without a null
        // check, so all six must be non-null or hashCode throws NullPointerException. Every other
        // reference field maps null to 0.
        r = r * 31 + this.id.hashCode();
        // Each step multiplies the running total by 31 before adding, so a field's position
        // matters. Swapping the values of two fields generally changes the hash.
        r = r * 31 + (this.messageId == null ? 0 : this.messageId.hashCode());
        r = r * 31 + this.threadId.hashCode();
        r = r * 31 + this.role.hashCode();
        r = r * 31 + this.content.hashCode();
        r = r * 31 + this.metadata.hashCode();
        r = r * 31 + (this.runId == null ? 0 : this.runId.hashCode());
        r = r * 31 + (this.runSeq == null ? 0 : this.runSeq.hashCode());
        r = r * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        r = r * 31 + (this.variantCount == null ? 0 : this.variantCount.hashCode());
        r = r * 31 + (this.variantGroup == null ? 0 : this.variantGroup.hashCode());
        r = r * 31 + (this.said == null ? 0 : this.said.hashCode());
        r = r * 31 + (this.runStarted == null ? 0 : this.runStarted.hashCode());
        r = r * 31 + this.createdAt.hashCode();
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MessageDto(");
        // StringBuilder.append(Object) goes through String.valueOf, so absent optional fields
        // appear as the text null instead of being skipped.
        result.append("id=").append(this.id);
        result.append(", messageId=").append(this.messageId);
        result.append(", threadId=").append(this.threadId);
        result.append(", role=").append(this.role);
        result.append(", content=").append(this.content);
        result.append(", metadata=").append(this.metadata);
        result.append(", runId=").append(this.runId);
        result.append(", runSeq=").append(this.runSeq);
        result.append(", variant=").append(this.variant);
        result.append(", variantCount=").append(this.variantCount);
        result.append(", variantGroup=").append(this.variantGroup);
        result.append(", said=").append(this.said);
        result.append(", runStarted=").append(this.runStarted);
        result.append(", createdAt=").append(this.createdAt);
        result.append(")");
        return result.toString();
    }
}
