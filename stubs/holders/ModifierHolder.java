/* Stand-in (renderer, compile-level): a foundation node whose disposable effect (app.account.TextSubmitAction kind 3) releases it, under an invented name. */
package holders;

public class ModifierHolder extends k2.p_2 {
}
