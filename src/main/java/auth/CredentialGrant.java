/*
 * Submits one credential to the current challenge, and kind selects the challenge type and field
 * name.
 */
package auth;

import app.tokens.ChallengeResult;

import java.io.IOException;

/** Connexion par identifiant : code TOTP, mot de passe, code d’inscription, code ou e-mail. */
public final class CredentialGrant implements Grant {
  public final AuthFlow flow;
  public final String value;
  public final int kind;

  public CredentialGrant(AuthFlow flow, String email, int kind) {
    this.kind = kind;
    this.flow = flow;
    this.value = email;
  }

  @Override
  public final ChallengeResult buildRequest() throws IOException, AuthException {
    // Kind 0 sends a TOTP code, 1 a password, 2 a signup code and 3 a plain code. Any other value,
    // negatives included, sends value as an email. The constructor stores its email argument as
    // value for every kind.
    switch (this.kind) {
      case 0:
        return flow.api.submitChallenge("mfa_totp", AuthChallenge.singleEntryMap("code", this.value));
      case 1:
        return flow.api.submitChallenge("password", AuthChallenge.singleEntryMap("password", this.value));
      case 2:
        return flow.api.submitChallenge("signup_code", AuthChallenge.singleEntryMap("code", this.value));
      case 3:
        return flow.api.submitChallenge("code", AuthChallenge.singleEntryMap("code", this.value));
      default:
        return flow.api.submitChallenge("email", AuthChallenge.singleEntryMap("email", this.value));
    }
  }
}
