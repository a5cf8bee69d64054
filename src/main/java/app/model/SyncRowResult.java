/*
 * Reports the outcome for one synced row: identifiers, a revision number, a status with an
 * optional reason, an optional JSON row and an optional nested problem. status is the only
 * reference field that hashCode dereferences, so it must be non-null; the others hash to 0 when
 * null.
 */
package app.model;

public final class SyncRowResult {
    public final String clientId;
    public final String id;
    /**
     * rev is a primitive long, so a revision is always present, and equals compares it with !=.
     */
    public final long rev;
    public final String status;
    public final String reason;
    /**
     * row is an org.json.JSONObject, so its comparison and hash come from that class rather than
     * from typed fields.
     */
    public final org.json.JSONObject row;
    /**
     * When problem is present, its own hashCode needs type and limit to be non-null.
     */
    public final SyncPushAnswerResultsValueUpsertsItemProblem problem;

    public SyncRowResult(String clientId, String id, long rev, String status, String reason, org.json.JSONObject row, SyncPushAnswerResultsValueUpsertsItemProblem problem) {
        this.clientId = clientId;
        this.id = id;
        this.rev = rev;
        this.status = status;
        this.reason = reason;
        this.row = row;
        this.problem = problem;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncRowResult)) return false;
        SyncRowResult other = (SyncRowResult) o;
        if (!app.util.Equality.areEqual(clientId, other.clientId)) return false;
        if (!app.util.Equality.areEqual(id, other.id)) return false;
        if (rev != other.rev) return false;
        if (!app.util.Equality.areEqual(status, other.status)) return false;
        if (!app.util.Equality.areEqual(reason, other.reason)) return false;
        if (!app.util.Equality.areEqual(row, other.row)) return false;
        if (!app.util.Equality.areEqual(problem, other.problem)) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        result = 31 * result + (clientId == null ? 0 : clientId.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + Long.hashCode(rev);
        result = 31 * result + status.hashCode();
        result = 31 * result + (reason == null ? 0 : reason.hashCode());
        result = 31 * result + (row == null ? 0 : row.hashCode());
        // The ternary is written the other way round from the neighbouring lines but means the
        // same thing: a null problem contributes 0.
        result = 31 * result + (problem != null ? problem.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "SyncRowResult(clientId=" + clientId + ", id=" + id + ", rev=" + rev + ", status=" + status + ", reason=" + reason + ", row=" + row + ", problem=" + problem + ")";
    }
}
