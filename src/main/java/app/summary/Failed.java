/*
 * A ResultItem that records a failure by its integer status alone, which equals, hashCode and
 * toString each use.
 */
package app.summary;

import datahelpers.DataObjectHelper;

/**
 * An item that failed, with its status.
 */
public final class Failed implements ResultItem {
    public final int status;

    public Failed(int status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed that = (Failed) other;
        return this.status == that.status;
    }

    @Override
    public final int hashCode() {
        // Equal statuses give equal hashes, which keeps hashCode consistent with equals.
        return Integer.hashCode(status);
    }

    @Override
    public final String toString() {
        return DataObjectHelper.describeInt(status, "Failed(status=", ")");
    }
}
