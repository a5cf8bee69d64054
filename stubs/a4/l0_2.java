package a4;

/**
 * Stand-in (renderer, compile-level): TextInputSession under its Java name: a tells the keyboard the field's value
 * changed (updateState(old, new)). The view renderer's EditText keeps its own input connection, so none is opened;
 * only R8-merged slices read it.
 */
public interface l0_2 {
    void a(e0 oldValue, e0 newValue);
}
