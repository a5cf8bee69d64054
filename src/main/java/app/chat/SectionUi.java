/*
 * Value holding a section id and name. equals matches both fields, and hashCode is name.hashCode()
 * + 31 * id.hashCode(), so hashing needs both fields to be non-null.
 */
package app.chat;

public final class SectionUi {
    public final String id;
    public final String name;

    public SectionUi(String str, String str2) {
        this.id = str;
        this.name = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionUi)) {
            return false;
        }
        SectionUi sectionUi = (SectionUi) other;
        return h7.k.b(this.id, sectionUi.id) && h7.k.b(this.name, sectionUi.name);
    }

    public final int hashCode() {
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return b.i_2.a("SectionUi(id=", this.id, ", name=", this.name, ")");
    }
}
