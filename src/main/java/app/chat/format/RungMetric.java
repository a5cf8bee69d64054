/*
 * Turns a BurstKind into a count taken from one Burst. Kind 0 gives the finished count and any
 * other kind gives the running count, matching the count function that buildSummaryParts takes.
 */
package app.chat.format;

public final class RungMetric implements g7.c_2 {
    public final int kind;
    public final Burst rule;
    public RungMetric(Burst rule, int kind) {
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public final Object g(Object bk) {
        int kind = this.kind;
        BurstKind bk0 = (BurstKind) bk;
    switch (kind) {
        case 0: {
            h7.k.f("it", bk0);
            Burst rule = this.rule;
            // Example: a count of 5 with 2 running gives 3 for a live burst and 5 otherwise.
            int total = ((Number) t6.w_2.i(bk0, rule.counts)).intValue();
            // A live burst leaves out the rows still running.
            return total - (rule.live ? ((Number) t6.w_2.i(bk0, rule.running)).intValue() : 0);
        }
        default: {
            h7.k.f("it", bk0);
            int total = ((Number) t6.w_2.i(bk0, this.rule.running)).intValue();
            return total;
        }
    }

    }

}
