package app.signin;

/**
 * What a step-by-step sign-in needs beside the issuer: the sign-in port ({@code app.auth.AuthManager})
 * that opens the browser request and keeps the pending state and verifier.
 */
public final class SignInContext {
  public final Object auth;

  public SignInContext(Object auth) {
    this.auth = auth;
  }
}
