package node;

/**
 * Stand-in (renderer): an invented name of the ComposeUiNode setters' lambda-group type (R8 put the
 * constructor and setter lambdas in one group); k3.e_2, k3.d_2 and k3.c_2 are all of it.
 */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<android.view.View> {
}
