package q1;

/** Stand-in (renderer): ButtonDefaults; a is ContentPadding (24 by 8 dp). */
public final class u_2 {
    public static final w0.e1_2 a = new w0.e1_2(24f, 8f, 24f, 8f);

    private u_2() {
    }
}
