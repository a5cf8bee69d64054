/*
 * Groups a list of threads under a section id and name, with a folded flag and a separate total.
 * The constructor stores the list reference it is given, so later changes to that list change
 * equals and hashCode.
 */
package app.model;

public final class MenuSection {
    public final java.lang.String id;
    public final java.lang.String name;
    public final boolean folded;
    /**
     * threads is a raw ArrayList, so element types are not checked. ArrayList equality compares
     * elements in list order, so the same rows in a different order are unequal.
     */
    public final java.util.ArrayList threads;
    /**
     * total is stored independently of threads.size(), and nothing here ties the two together.
     */
    public final long total;

    public MenuSection(java.lang.String id, java.lang.String name, boolean folded, java.util.ArrayList threads, long total) {
        this.id = id;
        this.name = name;
        this.folded = folded;
        this.threads = threads;
        this.total = total;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuSection)) return false;
        MenuSection other = (MenuSection) o;
        // id, name and threads are dereferenced, so both equals and hashCode need them to be
        // non-null.
        if (!id.equals(other.id)) return false;
        if (!name.equals(other.name)) return false;
        if (folded != other.folded) return false;
        if (!threads.equals(other.threads)) return false;
        if (total != other.total) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Boolean.hashCode(folded);
        result = 31 * result + threads.hashCode();
        result = 31 * result + Long.hashCode(total);
        return result;
    }

    public final String toString() {
        return "MenuSection(id=" + id + ", name=" + name + ", folded=" + folded + ", threads=" + threads + ", total=" + total + ")";
    }
}
