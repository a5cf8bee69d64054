/* A merged static class. Its kotlin.comparisons member: b is compareValues. */
package t4;

import kotlin.comparisons.ComparisonsKt;

public class k {
    protected k() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
