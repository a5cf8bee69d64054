package s3;

/** Stand-in (renderer): ProgressBarRangeInfo under its Java name: the current value and its range (an m7.a_2). */
public final class h_2 {
    public final float a;
    public final m7.a_2 b;

    public h_2(float current, m7.a_2 range) {
        this.a = current;
        this.b = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a && ((h_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + a + ", range=" + b + ')';
    }
}
