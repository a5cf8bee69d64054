/* Stand-in (renderer, compile-level): a foundation node whose disposable effect (app.account.TextSubmitAction kind 7) releases it, under an invented name. */
package modifiers;

public class NodeHandle extends k2.p_2 {
}
