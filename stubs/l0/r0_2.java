package l0;

/** androidx.collection ContainerHelpersKt: a = EMPTY_OBJECTS. */
public final class r0_2 {

    public static final Object[] a = new Object[0];

    private r0_2() {
    }
}
