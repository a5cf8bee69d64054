/*
 * Value record that pairs an attachment name with a flag for an expired link. Equality, hash and
 * the text form all use both fields.
 */
package app.chat;

import app.util.Equality;

public final class AttachmentRefusal {
    public final boolean linkExpired;
    public final String name;

    public AttachmentRefusal(String name, boolean linkExpired) {
        this.name = name;
        this.linkExpired = linkExpired;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentRefusal)) {
            return false;
        }
        AttachmentRefusal attachmentRefusal = (AttachmentRefusal) obj;
        return Equality.equal(this.name, attachmentRefusal.name) && this.linkExpired == attachmentRefusal.linkExpired;
    }

    public int hashCode() {
        // The hash is the name hash times 31 plus the flag's Boolean hash, which is 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.linkExpired) + (this.name.hashCode() * 31);
    }

    public String toString() {
        return "AttachmentRefusal(name=" + this.name + ", linkExpired=" + this.linkExpired + ")";
    }
}
