package auth;

/** Levée quand la génération de session a changé pendant l’opération. */
public final class SessionEndedException extends Exception {
  /**
   * SessionManager.accessToken swallows this exception and returns null.
   */
  public SessionEndedException() {
    super("the session ended during the turn");
  }
}
