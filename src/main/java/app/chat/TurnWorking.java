/*
 * Feed item identified by key, carrying a since value and a stepRuns flag. equals compares all
 * three fields, hashCode mixes all three, and getKey returns key.
 */
package app.chat;

import app.data.DataObjectHelper;

public final class TurnWorking implements FeedItem {
    public final String key;
    public final long since;
    public final boolean stepRuns;

    public TurnWorking(String str, long j, boolean z) {
        h7.k.f("key", str);
        this.key = str;
        this.since = j;
        this.stepRuns = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TurnWorking)) {
            return false;
        }
        TurnWorking turnWorking = (TurnWorking) obj;
        if (!h7.k.b(this.key, turnWorking.key) || this.since != turnWorking.since || this.stepRuns != turnWorking.stepRuns) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 and since go to hashCombine, and the Boolean hash of stepRuns is
        // added last.
        int hashCombine = DataObjectHelper.hashCombine(this.key.hashCode() * 31, 31, this.since);
        return Boolean.hashCode(this.stepRuns) + hashCombine;
    }

    @Override
    public final String toString() {
        return "TurnWorking(key=" + this.key + ", since=" + this.since + ", stepRuns=" + this.stepRuns + ")";
    }
}
