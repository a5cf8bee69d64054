/*
 * Value holding text, an optional messageId and attachments, with equality and hashing over all
 * three fields.
 */
package app.chat;

import app.data.DataObjectHelper;
import java.util.List;

public final class Unsent {
    public final List<app.upload.UploadedBlob> attachments;
    public final String messageId;
    public final String text;

    /**
     * The two-argument form passes t6.s_2.d as attachments.
     */
    public Unsent(String str, String str2) {
        this(str, str2, t6.s_2.d);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unsent)) {
            return false;
        }
        Unsent unsent = (Unsent) obj;
        if (h7.k.b(this.text, unsent.text) && h7.k.b(this.messageId, unsent.messageId) && h7.k.b(this.attachments, unsent.attachments)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String str = this.messageId;
        // A null messageId contributes 0, so the result is attachments hash + (text hash × 31 +
        // messageId hash) × 31.
        return this.attachments.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return DataObjectHelper.startToString("Unsent(text=", this.text, ", messageId=", this.messageId, ", attachments=").append(this.attachments).append(")").toString();
    }

    public Unsent(String str, String str2, List list) {
        h7.k.f("text", str);
        h7.k.f("attachments", list);
        this.text = str;
        this.messageId = str2;
        this.attachments = list;
    }
}
