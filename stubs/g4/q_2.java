package g4;

/** Stand-in (renderer): TextIndent: a firstLine, b restLine (packed text units). */
public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
