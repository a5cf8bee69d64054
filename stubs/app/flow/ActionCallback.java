/* Stand-in (renderer): the semantics action wrapper (material.ActionWrapper) under the name the settings' switch semantics use. */
package app.flow;

public class ActionCallback extends material.ActionWrapper {
    public ActionCallback(kotlin.jvm.functions.Function0 action, int kind) {
        super(action, kind);
    }
}
