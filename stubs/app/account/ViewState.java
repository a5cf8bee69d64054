package app.account;

/** Stand-in (renderer, compile-level): a foundation node state under the name an R8-merged pointer slice reads it (LambdaDispatcher kind 0). */
public class ViewState {
}
