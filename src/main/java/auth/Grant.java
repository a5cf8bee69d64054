package auth;

import app.tokens.ChallengeResult;

import java.io.IOException;

/**
 * Voie de connexion : produit l’étape suivante du flux.
 *
 * @throws IOException a network failure
 * @throws AuthException as the issuer rejected the request
 */
public interface Grant {
  /**
   * AuthFlow.runGrant calls this once per step and turns either exception into a refused state.
   */
  ChallengeResult buildRequest() throws IOException, AuthException;
}
