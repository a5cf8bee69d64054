/*
 * A one-argument test whose kind picks the type it checks: 0 tests z8.s_2, 1 tests z8.a0_2, 2
 * tests u8.e_2, and any other kind tests u8.c_2.
 */
package app.chat;

public final class InstancePredicate implements g7.c_2 {

    public static final InstancePredicate IS_MARKDOWN_NODE = new InstancePredicate(0);

    public static final InstancePredicate IS_TEXT_NODE = new InstancePredicate(1);

    public static final InstancePredicate IS_EXTENSION_NODE = new InstancePredicate(2);

    public static final InstancePredicate IS_EXTENSION_PART = new InstancePredicate(3);
    public final int kind;

    public InstancePredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        // g always answers with a Boolean and never null. A kind outside 0 to 2, such as 7,
        // behaves like kind 3.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(obj instanceof z8.s_2);
            case 1:
                return Boolean.valueOf(obj instanceof z8.a0_2);
            case 2:
                return Boolean.valueOf(obj instanceof u8.e_2);
            default:
                return Boolean.valueOf(obj instanceof u8.c_2);
        }
    }
}
