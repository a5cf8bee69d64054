package g4;

/** Stand-in (renderer): TextForegroundStyle: b() is its colour (packed). */
public final class o_2 {
    private final long color;

    public o_2(long color) {
        this.color = color;
    }

    public long b() {
        return color;
    }
}
