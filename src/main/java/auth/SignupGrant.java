/*
 * Opens a sign-up challenge with the email, both names and the locale given for a first
 * connection.
 */
package auth;

import app.tokens.ChallengeResult;

import java.io.IOException;
import java.util.LinkedHashMap;

/** Inscription (première connexion). */
public final class SignupGrant implements Grant {
  public final AuthFlow flow;
  public final String email;
  public final String firstName;
  public final String lastName;
  public final String locale;

  public SignupGrant(AuthFlow flow, String email, String firstName, String lastName, String locale) {
    this.flow = flow;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.locale = locale;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ChallengeResult buildRequest() throws IOException, AuthException {
    AuthChallenge challenge = flow.api;
    // Sign-up is sent only while no auth session exists. With one already open it throws
    // invalid_state without a request, and runGrant turns that into a RefusedState.
    if (challenge.authSession == null) {
      // The body keeps insertion order: email first, then first_name, last_name and locale, with
      // null values put as given.
      LinkedHashMap<String, String> body = AuthChallenge.singleEntryMap("email", this.email);
      body.put("first_name", this.firstName);
      body.put("last_name", this.lastName);
      body.put("locale", this.locale);
      return challenge.submitChallenge("signup", body);
    } else {
      throw new AuthException("invalid_state", "signup opens its own session");
    }
  }
}
