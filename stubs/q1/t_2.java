/*
 * Packed button colours; unlike material3's ButtonColors, equals here is identity, not a
 * comparison of the four colours.
 */
package q1;

/** Stand-in (renderer): ButtonColors: container, content, disabled container, disabled content; a is copy. */
public final class t_2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public t_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** copy: each colour given, unless it is Unspecified */
    public t_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new t_2(pick(containerColor, this.containerColor), pick(contentColor, this.contentColor),
                pick(disabledContainerColor, this.disabledContainerColor),
                pick(disabledContentColor, this.disabledContentColor));
    }

    private static long pick(long color, long fallback) {
        return color != r2.u_2.g ? color : fallback;
    }
}
