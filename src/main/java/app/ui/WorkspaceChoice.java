/*
 * Value pairing a workspace id with a name, equal only when k.b matches both fields.
 */
package app.ui;

import app.shell.ToStringFormat;
import h7.k;

public final class WorkspaceChoice {
    public final String id;
    public final String name;

    public WorkspaceChoice(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof WorkspaceChoice)) {
            return false;
        }
        WorkspaceChoice workspacechoice = (WorkspaceChoice) that;
        if (!k.b(this.id, workspacechoice.id)) {
            return false;
        }
        if (!k.b(this.name, workspacechoice.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both id and name must be non-null here; for id "a" (97) and name "b" (98) the result is
        // 97 * 31 + 98 = 3105.
        int result = this.id.hashCode();
        return this.name.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        // ToStringFormat.join receives the labels and values in order, ending with ")".
        return ToStringFormat.join("WorkspaceChoice(id=", this.id, ", name=", this.name, ")");
    }
}
