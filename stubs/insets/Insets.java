/*
 * Stand-in (renderer): a semantics block under an invented name (R8 merged such blocks into one class): kind 0 marks a
 * group of selectable children (selectableGroup()).
 */
package insets;

public final class Insets implements g7.c_2 {
    public final int kind;

    public Insets(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        ((s3.y_2) receiver).a(androidx.compose.ui.semantics.SemanticsProperties.SelectableGroup, s6.o_2.a);
        return s6.o_2.a;
    }
}
