/*
 * Immutable view record for one attachment: a required key, a display name and two status flags.
 * copy derives a settled variant, and equals, hashCode and toString cover all four fields.
 */
package app.chat;

import app.util.DataObjectHelper;
import app.util.Equality;

public final class AttachmentUi {
    public final boolean failed;
    public final String key;
    public final String name;
    public final boolean uploading;

    public AttachmentUi(String key, String name, boolean uploading, boolean failed) {
        // A null key is rejected here, before any field is set.
        Equality.checkParameter("key", key);
        this.key = key;
        this.name = name;
        this.uploading = uploading;
        this.failed = failed;
    }

    // bit 8 of mask keeps the original failed flag; uploading is always cleared
    public static AttachmentUi copy(AttachmentUi attachmentUi, int mask) {
        String key = attachmentUi.key;
        String name = attachmentUi.name;
        // A clear bit 8 forces failed to true: copy(a, 0) yields uploading=false and failed=true,
        // while copy(a, 8) keeps a.failed.
        boolean failed = (mask & 8) != 0 ? attachmentUi.failed : true;
        Equality.checkParameter("key", key);
        return new AttachmentUi(key, name, false, failed);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentUi)) {
            return false;
        }
        AttachmentUi attachmentUi = (AttachmentUi) obj;
        // name is compared with its own equals, so this instance's name must be non-null here; the
        // key goes through Equality.equal instead.
        return Equality.equal(this.key, attachmentUi.key) && this.name.equals(attachmentUi.name) && this.uploading == attachmentUi.uploading && this.failed == attachmentUi.failed;
    }

    public int hashCode() {
        // Folds key, name and uploading in that order with multiplier 31, then adds the failed
        // hash last.
        int hashBoolean = DataObjectHelper.hashBoolean(DataObjectHelper.hashString(this.key.hashCode() * 31, this.name, 31), 31, this.uploading);
        return Boolean.hashCode(this.failed) + hashBoolean;
    }

    public String toString() {
        StringBuilder buildRecord = DataObjectHelper.buildRecord("AttachmentUi(key=", this.key, ", name=", this.name, ", uploading=");
        buildRecord.append(this.uploading);
        buildRecord.append(", failed=");
        buildRecord.append(this.failed);
        buildRecord.append(")");
        return buildRecord.toString();
    }
}
