/*
 * Value holding a list of WorkspaceChoice entries and a current string, with equality, hashing and
 * text built from both fields.
 */
package app.ui;

import h7.k;
import java.util.List;

/**
 * all is the list of workspaces the constructor is given.
 */
public final class Workspaces {
    public final List<WorkspaceChoice> all;
    public final String current;

    public Workspaces(List<WorkspaceChoice> all, String current) {
        this.all = all;
        this.current = current;
    }

    @Override
    public final boolean equals(Object o3) {
        if (this != o3) {
            if (o3 instanceof Workspaces) {
                Workspaces workspaces = (Workspaces) o3;
                // all is compared with List.equals, so order and element equality both matter and
                // all must be non-null; current goes through k.b.
                if (this.all.equals(workspaces.all) && k.b(this.current, workspaces.current)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.all.hashCode();
        String current = this.current;
        // A null current adds 0, so an empty list with no current hashes to 1 * 31 = 31.
        return result * 31 + (current == null ? 0 : current.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Workspaces(all=");
        sb.append(this.all);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(")");
        return sb.toString();
    }
}
