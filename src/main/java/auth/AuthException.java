package auth;

/**
 * Refus de l’émetteur ou réponse inattendue : un code d’erreur OAuth et un détail facultatif. The message
 * is "code: detail", or the code alone without a detail.
 */
public final class AuthException extends Exception {
  public final String code;

  public AuthException(String code, String detail) {
    super(detail == null ? code : code + ": " + detail);
    this.code = code;
  }
}
