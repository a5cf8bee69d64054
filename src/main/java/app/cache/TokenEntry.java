package app.cache;

/** An access token and the time (epoch ms) it expires at. */
public final class TokenEntry {
  public final long expiresAt;
  public final String token;

  public TokenEntry(long expiresAt, String token) {
    this.expiresAt = expiresAt;
    this.token = token;
  }
}
