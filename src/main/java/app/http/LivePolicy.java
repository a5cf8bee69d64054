/*
 * Fixed retry and timing policy with no fields. Every instance is equal, hashCode folds in the
 * constants that toString names, and toString lists them.
 */
package app.http;

import app.util.DataObjectHelper;

public final class LivePolicy {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePolicy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each DataObjectHelper step folds the next constant into the running hash in the same
        // order as toString, so the result is the same for every instance, matching equals.
        int hash = DataObjectHelper.hashLong(DataObjectHelper.hashLong(DataObjectHelper.hashLong(DataObjectHelper.hashLong(DataObjectHelper.hashInt(10,
                DataObjectHelper.hashLong(DataObjectHelper.hashLong(Long.hashCode(1000L) * 31, 31, 60000L), 31, 30000L), 31), 31, 600000L), 31, 2000L),
                31, 3000L), 31, 45000L);
        return Long.hashCode(20000L) + hash;
    }

    public final String toString() {
        return "LivePolicy(baseMs=1000, capMs=60000, healthyMs=30000, maxAttempts=10, windowMs=600000, notReadyMs=2000, unmarkedMs=3000, stallMs=45000, quietMs=20000)";
    }
}
