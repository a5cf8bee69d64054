/*
 * Value holding a key, an argument list and an optional causeKey, with equality and hashing over
 * all three fields.
 */
package app.chat;

import app.data.DataObjectHelper;
import java.util.List;

public final class UnfinishedPart {
    public final List args;
    public final String causeKey;
    public final String key;

    /**
     * Bits of i choose defaults, ignoring what was passed: bit 2 replaces list with t6.s_2.d and
     * bit 4 replaces str2 with null. For example, i = 6 keeps only str.
     */
    public UnfinishedPart(String str, List list, String str2, int i) {
        list = (i & 2) != 0 ? t6.s_2.d : list;
        str2 = (i & 4) != 0 ? null : str2;
        this.key = str;
        this.args = list;
        this.causeKey = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnfinishedPart)) {
            return false;
        }
        UnfinishedPart unfinishedPart = (UnfinishedPart) obj;
        if (h7.k.b(this.key, unfinishedPart.key) && h7.k.b(this.args, unfinishedPart.args) && h7.k.b(this.causeKey, unfinishedPart.causeKey)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null causeKey contributes 0, so the result is (args hash + key hash × 31) × 31 +
        // causeKey hash.
        int hashCode = (this.args.hashCode() + (this.key.hashCode() * 31)) * 31;
        String str = this.causeKey;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return DataObjectHelper.endToString(new StringBuilder("UnfinishedPart(key=").append(this.key).append(", args=").append(this.args)
                .append(", causeKey="), this.causeKey, ")");
    }
}
