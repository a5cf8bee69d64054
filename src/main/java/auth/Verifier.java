/*
 * Holds a PKCE verifier together with its S256 challenge.
 */
package auth;

import app.net.DpopProof;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Vérificateur PKCE et son challenge SHA-256. */
public final class Verifier {
  public final String value;
  public final String challenge;

  public Verifier(String value) {
    this.value = value;
    try {
      MessageDigest sha = MessageDigest.getInstance("SHA-256");
      // The challenge is the base64url encoding of the SHA-256 digest of the verifier's ASCII
      // bytes. Any failure becomes IllegalStateException.
      this.challenge = DpopProof.base64UrlEncode(sha.digest(value.getBytes(StandardCharsets.US_ASCII)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Takes the challenge as given, without recomputing or checking it.
   */
  public Verifier(String value, String challenge) {
    this.value = value;
    this.challenge = challenge;
  }
}
