/*
 * Table node holding header, rows and alignment lists exactly as passed. Equality and hashing
 * defer to ArrayList, so element order matters: the same rows in another order make a different
 * table.
 */
package app.chat;

import java.util.ArrayList;

/** A markdown table: header row, body rows and column alignment. */
public final class MdTable implements MdNode {
    public final ArrayList header;
    public final ArrayList rows;
    public final ArrayList align;

    public MdTable(ArrayList header, ArrayList rows, ArrayList align) {
        this.header = header;
        this.rows = rows;
        this.align = align;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MdTable) {
                MdTable other = (MdTable) o;
                if (header.equals(other.header) && rows.equals(other.rows) && align.equals(other.align)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (header*31 + rows)*31 + align; a null list throws here and in equals.
        int h0 = header.hashCode() * 31;
        int h1 = (rows.hashCode() + h0) * 31;
        return align.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "MdTable(header=" + header + ", rows=" + rows + ", align=" + align + ")";
    }
}
