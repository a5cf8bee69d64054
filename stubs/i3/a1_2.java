package i3;

/** Stand-in (renderer): PinnableContainerKt under its Java name: a is LocalPinnableContainer (none under the view renderer). */
public final class a1_2 {
    private a1_2() {
    }

    public static final t1.s_2 a = new t1.s_2(() -> null);
}
