package app.tokens;

/**
 * The tokens of a token-endpoint answer: the access token, the refresh token (null when none was
 * issued), the lifetime in seconds, and the scope asked for when the grant was made (null on a refresh).
 */
public final class TokenResult {
  public final String accessToken;
  public final String refreshToken;
  public final long expiresIn;
  public final String askedScope;

  public TokenResult(String accessToken, String refreshToken, long expiresIn, String askedScope) {
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.expiresIn = expiresIn;
    this.askedScope = askedScope;
  }
}
