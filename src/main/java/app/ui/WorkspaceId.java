/*
 * A Page naming one workspace by id, with equality and hash based only on id; toString prints
 * Workspace(id=...).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class WorkspaceId implements Page {
    public final String id;

    public WorkspaceId(String id) {
        k.f("id", id);
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once, and anything that is not a WorkspaceId gives
        // false.
        if (this != other) {
            return !(other instanceof WorkspaceId) ? false : k.b(this.id, ((WorkspaceId) other).id);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return a_2.j("Workspace(id=", this.id, ")");
    }}
