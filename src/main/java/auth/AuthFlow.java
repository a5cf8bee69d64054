/*
 * Runs one sign-in step and turns its outcome into a screen state. A Grant builds and submits the
 * request through the shared AuthChallenge. runGrant classifies the returned status and then does
 * one of three things: it exchanges the result for tokens and stores them through storeSession, it
 * sends the user to a browser URL, or it asks for another step. Failures become a RefusedState
 * holding an error code, an optional detail and whether the challenge session is lost, so callers
 * get a state instead of an exception.
 */
package auth;

import app.signin.SignInContext;
import app.tokens.ChallengeResult;
import app.tokens.TokenResult;
import app.ui.NextStep;
import app.ui.RefusedState;
import app.ui.StoredState;
import app.ui.UsageState;
import app.ui.WebUrl;
import app.shell.ToStringFormat;

import java.io.IOException;
import java.util.List;

/**
 * Flux de connexion : exécute la requête produite par la voie, et traduit le
 * résultat en état d’écran.
 */
public final class AuthFlow {
  public final AuthChallenge api;
  public final SessionManager session;
  public final SignInContext storage;

  public AuthFlow(AuthChallenge api, SessionManager session,   SignInContext storage) {
    this.api = api;
    this.session = session;
    this.storage = storage;
  }

  /** Ouvre une requête d’autorisation ; « unavailable » en cas d’échec. */
  public final UsageState checkVault() {
    try {
      // Any exception while building the authorization URL yields "unavailable" with the session
      // marked as lost.
      return new WebUrl(((app.auth.AuthManager) storage.auth).authorizationUrl(null, false));
    } catch (Exception e) {
      return new RefusedState("unavailable", null, true);
    }
  }

  /** Enregistre la session obtenue ; « device_vault » si l’enregistrement échoue. */
  public final UsageState storeSession(TokenResult tokens) {
    try {
      session.replaceSession(tokens);
      return StoredState.INSTANCE;
    } catch (Exception e) {
      return new RefusedState("device_vault", null, true);
    }
  }

  @SuppressWarnings("unchecked")
  public final UsageState runGrant(Grant grant) {
    try {
      ChallengeResult outcome = grant.buildRequest();
      int status = outcome.status;
      String nextUrl = (String) outcome.url;
      String maskedEmail = (String) outcome.masked;
      // Class 0 exchanges the result for tokens and stores them. Class 2 saves the state and PKCE
      // verifier as pending before returning the browser URL, and falls back to a fresh
      // authorization request when there is no URL.
      switch (ToStringFormat.classify(status)) {
        case 0:
          return this.storeSession(this.api.exchangeCode(outcome));
        case 2:
          if (nextUrl != null) {
            ((app.auth.AuthManager) this.storage.auth).savePending(this.api.state, this.api.pkce.value);
            return new WebUrl(nextUrl);
          } else {
            return this.checkVault();
          }
        default:
          List<String> availableMethods = (List<String>) outcome.methods;
          String nextStep = (String) outcome.next;
          // The masked email is kept only when the raw status equals 2. For example, status 1 with
          // a masked email gives null.
          String email = status != 2 && maskedEmail != null
              ? null : maskedEmail;
          return new NextStep(nextStep, email, availableMethods);
      }
    } catch (AuthException e) {
      String detail;
      String msg = e.getMessage();
      // The detail is the text after the first ": ". For example, "bad_code: expired" gives
      // "expired", while a missing separator or a null message gives null.
      int colonIndex = msg != null ? msg.indexOf(": ") : -1;
      detail = (colonIndex >= 0) ? msg.substring(colonIndex + 2) : null;
      // The session counts as lost when the challenge already ended or when the issuer says so
      // with "challenge_ended".
      boolean sessionLost = this.api.challengeEnded || "challenge_ended".equals(e.code);
      return new RefusedState(e.code, detail, sessionLost);
    } catch (IOException e) {
      return new RefusedState("unavailable", null, this.api.challengeEnded);
    } catch (RuntimeException e) {
      return new RefusedState("unavailable", null, this.api.challengeEnded);
    }
  }
}
